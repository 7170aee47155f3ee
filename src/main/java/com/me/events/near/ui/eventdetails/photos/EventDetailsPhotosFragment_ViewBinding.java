/*
 * Looks up the loading panel, loading text and photo RecyclerView by id and stores them on the
 * fragment; unbind clears all three and then its target.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.me.events.near.R;

public class EventDetailsPhotosFragment_ViewBinding<T extends EventDetailsPhotosFragment> implements Unbinder {
  protected T target;

  public EventDetailsPhotosFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is of another type, naming the field in its
    // message.
    target.loadingPanel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loadingPanel, "field 'loadingPanel'", RelativeLayout.class);
    target.loadingText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.photosRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.photosRecyclerView, "field 'photosRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingPanel = null;
    target.loadingText = null;
    target.photosRecyclerView = null;

    this.target = null;
  }
}
