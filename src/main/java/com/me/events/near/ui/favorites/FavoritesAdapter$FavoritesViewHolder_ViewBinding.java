package com.me.events.near.ui.favorites;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.me.events.near.R;

public class FavoritesAdapter$FavoritesViewHolder_ViewBinding<T extends FavoritesAdapter.FavoritesViewHolder>
        implements Unbinder {
    protected T target;

    public FavoritesAdapter$FavoritesViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // All six fields are assigned in the constructor, so the holder's views are set as soon as
        // binding runs.
        target.viewEvent = butterknife.a.b_2.a(source, R.id.viewEvent, "field 'viewEvent'", CardView.class);
        target.imgEventCover = butterknife.a.b_2.a(source, R.id.imgEventCover, "field 'imgEventCover'", ImageView.class);
        target.txtEventTime = butterknife.a.b_2.a(source, R.id.txtEventTime, "field 'txtEventTime'", TextView.class);
        target.txtEventName = butterknife.a.b_2.a(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
        target.txtEventVenue = butterknife.a.b_2.a(source, R.id.txtEventVenue, "field 'txtEventVenue'", TextView.class);
        target.txtEventGoing = butterknife.a.b_2.a(source, R.id.txtEventGoing, "field 'txtEventGoing'", TextView.class);
    }
}
