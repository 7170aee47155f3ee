package com.me.events.near.ui.settings;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.me.events.near.R;
import com.me.events.near.views.SettingItem;

/**
 * Binds the settings layout onto the fragment. Every id must exist in the layout, and the quoted
 * names must match the fragment's fields and methods.
 */
public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  /**
   * A view reference is kept only for clickable rows; the toolbar, app bar and version row have
   * none.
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

    target.appBarLayout = b_2.a(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Each clickable row follows the same steps: look up the view, cast it to SettingItem, keep
    // it, and route clicks to the fragment method of the same name.
    view = b_2.a(source, R.id.settingSort, "field 'settingSort' and method 'setSettingSort'");
    target.settingSort = b_2.b(view, R.id.settingSort, "field 'settingSort'", SettingItem.class);
    settingSortView = view;
    // The listener captures the final target, so clicks always reach the fragment passed to this
    // constructor.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingSort();
      }
    });
    view = b_2.a(source, R.id.settingDistance, "field 'settingDistance' and method 'setSettingDistance'");
    target.settingDistance = b_2.b(view, R.id.settingDistance, "field 'settingDistance'", SettingItem.class);
    settingDistanceView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingDistance();
      }
    });
    view = b_2.a(source, R.id.settingLocation, "field 'settingLocation' and method 'setSettingLocation'");
    target.settingLocation = b_2.b(view, R.id.settingLocation, "field 'settingLocation'", SettingItem.class);
    settingLocationView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingLocation();
      }
    });
    view = b_2.a(source, R.id.settingFacebbok, "field 'settingFacebbok' and method 'setSettingFacebbok'");
    target.settingFacebbok = b_2.b(view, R.id.settingFacebbok, "field 'settingFacebbok'", SettingItem.class);
    settingFacebbokView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingFacebbok();
      }
    });
    view = b_2.a(source, R.id.settingInstagram, "field 'settingInstagram' and method 'setSettingInstagram'");
    target.settingInstagram = b_2.b(view, R.id.settingInstagram, "field 'settingInstagram'", SettingItem.class);
    settingInstagramView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingInstagram();
      }
    });
    // The version row is bound without a listener because the fragment declares no click handler
    // for it.
    target.settingVersion = b_2.a(source, R.id.settingVersion, "field 'settingVersion'", SettingItem.class);
    view = b_2.a(source, R.id.settingAuthor, "field 'settingAuthor' and method 'setSettingAuthor'");
    target.settingAuthor = b_2.b(view, R.id.settingAuthor, "field 'settingAuthor'", SettingItem.class);
    settingAuthorView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingAuthor();
      }
    });
    view = b_2.a(source, R.id.settingRate, "field 'settingRate' and method 'setSettingRate'");
    target.settingRate = b_2.b(view, R.id.settingRate, "field 'settingRate'", SettingItem.class);
    settingRateView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingRate();
      }
    });
    view = b_2.a(source, R.id.settingShare, "field 'settingShare' and method 'setSettingShare'");
    target.settingShare = b_2.b(view, R.id.settingShare, "field 'settingShare'", SettingItem.class);
    settingShareView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingShare();
      }
    });
    view = b_2.a(source, R.id.settingFeedback, "field 'settingFeedback' and method 'setSettingFeedback'");
    target.settingFeedback = b_2.b(view, R.id.settingFeedback, "field 'settingFeedback'", SettingItem.class);
    settingFeedbackView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.setSettingFeedback();
      }
    });
  }
}
