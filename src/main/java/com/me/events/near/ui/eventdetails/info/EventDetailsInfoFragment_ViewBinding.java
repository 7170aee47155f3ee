/*
 * A Butter Knife binding that looks up each view of the event info layout by id, assigns it to the
 * fragment's fields, and routes the clicks to the fragment. The venue picture and venue name both
 * call openVenuePage, and the more button calls openEventPage. The clickable views are also kept
 * here so that unbind can detach their listeners after it has nulled the fragment's fields.
 */
package com.me.events.near.ui.eventdetails.info;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.me.events.near.R;

import me.gujun.android.taggroup.TagGroup;

public class EventDetailsInfoFragment_ViewBinding<T extends EventDetailsInfoFragment> implements Unbinder {
  /**
   * Set to null by unbind. Its null state marks the binding as already cleared.
   */
  protected T target;

  /**
   * These three fields hold the clickable views so their listeners can be removed later, even
   * after the fragment's own references are gone.
   */
  private View viewImageVenueProfilePicture;

  private View viewTextVenueName;

  private View viewButtonEventMore;

  public EventDetailsInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so the layout and the fields must stay in step.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.imageCover, "field 'imageCover'", ImageView.class);
    target.textEventName = Utils.findRequiredViewAsType(source, R.id.textEventName, "field 'textEventName'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast for the field, stored
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.imageVenueProfilePicture, "field 'imageVenueProfilePicture' and method 'openVenuePage'");
    target.imageVenueProfilePicture = Utils.castView(view, R.id.imageVenueProfilePicture, "field 'imageVenueProfilePicture'", ImageView.class);
    viewImageVenueProfilePicture = view;
    // A DebouncingOnClickListener ignores rapid repeated taps, so one quick double tap calls
    // openVenuePage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openVenuePage();
      }
    });
    // This is the second view wired to openVenuePage, which gives the venue name the same behavior
    // as the venue picture.
    view = Utils.findRequiredView(source, R.id.textVenueName, "field 'textVenueName' and method 'openVenuePage'");
    target.textVenueName = Utils.castView(view, R.id.textVenueName, "field 'textVenueName'", TextView.class);
    viewTextVenueName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openVenuePage();
      }
    });
    target.textEventDate = Utils.findRequiredViewAsType(source, R.id.textEventDate, "field 'textEventDate'", TextView.class);
    target.textEventDistance = Utils.findRequiredViewAsType(source, R.id.textEventDistance, "field 'textEventDistance'", TextView.class);
    target.textEventGoing = Utils.findRequiredViewAsType(source, R.id.textEventGoing, "field 'textEventGoing'", TextView.class);
    target.textEventDescription = Utils.findRequiredViewAsType(source, R.id.textEventDescription, "field 'textEventDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonEventMore, "field 'buttonEventMore' and method 'openEventPage'");
    target.buttonEventMore = Utils.castView(view, R.id.buttonEventMore, "field 'buttonEventMore'", Button.class);
    viewButtonEventMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openEventPage();
      }
    });
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", TagGroup.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nestedScrollView = null;
    target.imageCover = null;
    target.textEventName = null;
    target.imageVenueProfilePicture = null;
    target.textVenueName = null;
    target.textEventDate = null;
    target.textEventDistance = null;
    target.textEventGoing = null;
    target.textEventDescription = null;
    target.buttonEventMore = null;
    target.tag_group = null;
    target.adView = null;
    // Detaching the listeners drops the anonymous classes' captured reference to the fragment.
    viewImageVenueProfilePicture.setOnClickListener(null);
    viewImageVenueProfilePicture = null;
    viewTextVenueName.setOnClickListener(null);
    viewTextVenueName = null;
    viewButtonEventMore.setOnClickListener(null);
    viewButtonEventMore = null;
    this.target = null;
  }
}
