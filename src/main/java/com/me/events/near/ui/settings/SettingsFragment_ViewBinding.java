/*
 * Butter Knife binding for SettingsFragment. The constructor looks up each view by id in source,
 * checks its type and stores it in the fragment's field. For each clickable row it also installs a
 * listener that calls the matching handler method. The clickable views are kept in this object so
 * that unbind can remove their listeners. unbind also nulls every fragment field, and it can
 * succeed only once.
 */
package com.me.events.near.ui.settings;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.me.events.near.R;
import com.me.events.near.views.SettingItem;

/**
 * Holding a non-null target means the bindings are live; unbind sets it to null, and that null is
 * what marks the bindings as cleared.
 */
public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  /**
   * Only views that receive a click listener are kept here; appBarLayout, toolbar and
   * settingVersion get no listener, so they need no field.
   */
  private View settingSortView;

  private View settingDistanceView;

  private View settingLocationView;

  private View settingFacebbokView;

  private View settingInstagramView;

  private View settingAuthorView;

  private View settingRateView;

  private View settingShareView;

  private View settingFeedbackView;

  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is looked up once and then cast separately, because the same View is needed both
    // for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.settingSort, "field 'settingSort' and method 'setSettingSort'");
    target.settingSort = Utils.castView(view, R.id.settingSort, "field 'settingSort'", SettingItem.class);
    settingSortView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap opens only one dialog or one external action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingDistance, "field 'settingDistance' and method 'setSettingDistance'");
    target.settingDistance = Utils.castView(view, R.id.settingDistance, "field 'settingDistance'", SettingItem.class);
    settingDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingDistance();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLocation, "field 'settingLocation' and method 'setSettingLocation'");
    target.settingLocation = Utils.castView(view, R.id.settingLocation, "field 'settingLocation'", SettingItem.class);
    settingLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingFacebbok, "field 'settingFacebbok' and method 'setSettingFacebbok'");
    target.settingFacebbok = Utils.castView(view, R.id.settingFacebbok, "field 'settingFacebbok'", SettingItem.class);
    settingFacebbokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingFacebbok();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingInstagram, "field 'settingInstagram' and method 'setSettingInstagram'");
    target.settingInstagram = Utils.castView(view, R.id.settingInstagram, "field 'settingInstagram'", SettingItem.class);
    settingInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingInstagram();
      }
    });
    // The version row has no click handler, so it is bound directly, with no listener and no kept
    // view.
    target.settingVersion = Utils.findRequiredViewAsType(source, R.id.settingVersion, "field 'settingVersion'", SettingItem.class);
    view = Utils.findRequiredView(source, R.id.settingAuthor, "field 'settingAuthor' and method 'setSettingAuthor'");
    target.settingAuthor = Utils.castView(view, R.id.settingAuthor, "field 'settingAuthor'", SettingItem.class);
    settingAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingAuthor();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingRate, "field 'settingRate' and method 'setSettingRate'");
    target.settingRate = Utils.castView(view, R.id.settingRate, "field 'settingRate'", SettingItem.class);
    settingRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingShare, "field 'settingShare' and method 'setSettingShare'");
    target.settingShare = Utils.castView(view, R.id.settingShare, "field 'settingShare'", SettingItem.class);
    settingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingFeedback, "field 'settingFeedback' and method 'setSettingFeedback'");
    target.settingFeedback = Utils.castView(view, R.id.settingFeedback, "field 'settingFeedback'", SettingItem.class);
    settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setSettingFeedback();
      }
    });
  }

  /**
   * Order matters: the fields are cleared, the listeners detached and target nulled last, so any
   * failure midway leaves target set.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, instead of detaching listeners from views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.appBarLayout = null;
    target.toolbar = null;
    target.settingSort = null;
    target.settingDistance = null;
    target.settingLocation = null;
    target.settingFacebbok = null;
    target.settingInstagram = null;
    target.settingVersion = null;
    target.settingAuthor = null;
    target.settingRate = null;
    target.settingShare = null;
    target.settingFeedback = null;
    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable.
    settingSortView.setOnClickListener(null);
    settingSortView = null;
    settingDistanceView.setOnClickListener(null);
    settingDistanceView = null;
    settingLocationView.setOnClickListener(null);
    settingLocationView = null;
    settingFacebbokView.setOnClickListener(null);
    settingFacebbokView = null;
    settingInstagramView.setOnClickListener(null);
    settingInstagramView = null;
    settingAuthorView.setOnClickListener(null);
    settingAuthorView = null;
    settingRateView.setOnClickListener(null);
    settingRateView = null;
    settingShareView.setOnClickListener(null);
    settingShareView = null;
    settingFeedbackView.setOnClickListener(null);
    settingFeedbackView = null;
    this.target = null;
  }
}
