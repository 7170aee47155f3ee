/*
 * Builds one card page per event for a ViewPager, showing the name, venue, attending count, a date
 * label when present and a cover image. Tapping a card opens the event's details screen. Each
 * page's view is also its key, which is why isViewFromObject compares the two and destroyItem
 * removes that same view.
 */
package com.me.events.near.ui.calendar;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.me.events.near.R;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.List;

public class EventSliderAdapter extends PagerAdapter {

    /**
     * Must be an Activity, because openEventDetails casts it to start transitions.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<Event> events;

    public EventSliderAdapter(Context context, List<Event> events) {
        this.context = context;
        this.events = events;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is not attached here; it is added to the container once it is filled.
        View item = inflater.inflate(R.layout.item_slider_event, container, false);
        assert item != null;

        CardView viewEvent = (CardView) item.findViewById(R.id.viewEvent);
        ImageView imgEventCover = (ImageView) item.findViewById(R.id.imgEventCover);
        TextView txtEventTime = (TextView) item.findViewById(R.id.txtEventTime);
        TextView txtEventName = (TextView) item.findViewById(R.id.txtEventName);
        TextView txtEventVenue = (TextView) item.findViewById(R.id.txtEventVenue);
        TextView txtEventGoing = (TextView) item.findViewById(R.id.txtEventGoing);

        txtEventName.setText(events.get(position).getName());
        txtEventVenue.setText(events.get(position).getVenue().getName());
        txtEventGoing.setText(context.getString(R.string.event_placeholder_attending, events.get(position).getStats().getAttending()));

        // computeEventDetails sets the display time; when there is none, the time view is hidden
        // rather than left empty.
        if (events.get(position).getDisplayTime() != null) {
            txtEventTime.setText(events.get(position).getDisplayTime());
        } else {
            txtEventTime.setVisibility(View.GONE);
        }

        // The placeholder shows both while loading and if the image fails; the SOURCE strategy
        // caches the downloaded original.
        Glide.with(context).load(events.get(position).getCoverPicture())
            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgEventCover);

        // Because position is final, the lambda captures the page's own index.
        viewEvent.setOnClickListener((View v) -> openEventDetails(position, v));

        container.addView(item, 0);
        return item;
    }

    void openEventDetails(int position, View view) {
        Intent intent = new Intent(context, EventDetailsActivity.class);
        // The whole Event goes into the intent, so it must be a type putExtra accepts.
        intent.putExtra("event", events.get(position));
        // From Lollipop the details screen opens with a scene transition; below that, it fades in
        // and out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) { return view.equals(object); }

    /**
     * Returning null means the pager keeps no adapter state, and restoreState has nothing to read.
     */
    @Override
    public Parcelable saveState() { return null; }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) { }

}
