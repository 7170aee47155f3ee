/*
 * Looks up the photo ImageView of a grid item holder in the item layout and stores it on the
 * holder; unbind clears it again.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.me.events.near.R;

public class EventDetailsPhotoAdapter$EventDetailsPhotoViewHolder_ViewBinding<T extends EventDetailsPhotoAdapter.EventDetailsPhotoViewHolder> implements Unbinder {
  protected T target;

  public EventDetailsPhotoAdapter$EventDetailsPhotoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imagePhoto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imagePhoto, "field 'imagePhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target below makes a second unbind call throw here instead of quietly nulling a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imagePhoto = null;

    this.target = null;
  }
}
