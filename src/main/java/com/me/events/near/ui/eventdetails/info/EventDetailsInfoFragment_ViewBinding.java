package com.me.events.near.ui.eventdetails.info;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.google.android.gms.ads.AdView;
import com.me.events.near.R;

import me.gujun.android.taggroup.TagGroup;

public class EventDetailsInfoFragment_ViewBinding<T extends EventDetailsInfoFragment> implements Unbinder {
  protected T target;

  private View viewImageVenueProfilePicture;

  private View viewTextVenueName;

  private View viewButtonEventMore;

  /**
   * The quoted labels name the field and the handler that each view belongs to.
   */
  public EventDetailsInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = b_2.a(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageCover = b_2.a(source, R.id.imageCover, "field 'imageCover'", ImageView.class);
    target.textEventName = b_2.a(source, R.id.textEventName, "field 'textEventName'", TextView.class);
    // The venue picture is bound both as a field and as a click target. It calls openVenuePage,
    // the same handler as the venue name below.
    view = b_2.a(source, R.id.imageVenueProfilePicture, "field 'imageVenueProfilePicture' and method 'openVenuePage'");
    target.imageVenueProfilePicture = b_2.b(view, R.id.imageVenueProfilePicture, "field 'imageVenueProfilePicture'", ImageView.class);
    // Clickable views are also kept in this binding's own fields, apart from the target's fields.
    viewImageVenueProfilePicture = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.openVenuePage();
      }
    });
    view = b_2.a(source, R.id.textVenueName, "field 'textVenueName' and method 'openVenuePage'");
    target.textVenueName = b_2.b(view, R.id.textVenueName, "field 'textVenueName'", TextView.class);
    viewTextVenueName = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.openVenuePage();
      }
    });
    target.textEventDate = b_2.a(source, R.id.textEventDate, "field 'textEventDate'", TextView.class);
    target.textEventDistance = b_2.a(source, R.id.textEventDistance, "field 'textEventDistance'", TextView.class);
    target.textEventGoing = b_2.a(source, R.id.textEventGoing, "field 'textEventGoing'", TextView.class);
    target.textEventDescription = b_2.a(source, R.id.textEventDescription, "field 'textEventDescription'", TextView.class);
    // The "more" button is the only view that calls openEventPage.
    view = b_2.a(source, R.id.buttonEventMore, "field 'buttonEventMore' and method 'openEventPage'");
    target.buttonEventMore = b_2.b(view, R.id.buttonEventMore, "field 'buttonEventMore'", Button.class);
    viewButtonEventMore = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.openEventPage();
      }
    });
    target.tag_group = b_2.a(source, R.id.tag_group, "field 'tag_group'", TagGroup.class);
    target.adView = b_2.a(source, R.id.adView, "field 'adView'", AdView.class);
  }
}
