/*
 * Shows one list of events as RecyclerView cards with name, venue, attending count and cover
 * image, and opens the event details screen when a card is tapped. setEvents supplies the list.
 * onCreateViewHolder and onBindViewHolder delegate to createEventsViewHolder and bindViewHolder,
 * and each holder reads the adapter's events and context when it is clicked.
 */
package com.me.events.near.ui.events;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.me.events.near.R;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.List;

public class EventsWeekendAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent each time a holder is created. It is used for text, images and
     * starting the details screen, so it must be an Activity for clicks to work.
     */
    private Context context;
    private List<Event> events;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventsViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((EventsViewHolder) holder, position);
    }

    public void setEvents(List<Event> events) {
        // Only the list reference is compared, so passing the same list again after changing it in
        // place sends no notification. The new list may be longer or shorter, so all rows change.
        if (this.events != events) {
            this.events = events;
            notifyDataSetChanged();
        }
    }

    public EventsViewHolder createEventsViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_weekend_event, parent, false);
        context = parent.getContext();
        return new EventsViewHolder(itemView);
    }

    public void bindViewHolder(EventsViewHolder holder, int position) {
        // Reads the event at this position again for each field. Venue, stats and the attending
        // value must be non-null.
        holder.txtEventName.setText(events.get(position).getName());
        holder.txtEventVenue.setText(events.get(position).getVenue().getName());
        holder.txtEventGoing.setText(context.getString(
                R.string.event_placeholder_attending,
                events.get(position).getStats().getAttending()));
        // The placeholder shows while loading and on failure, and images are cached on disk in
        // source form.
        Glide.with(context)
                .load(events.get(position).getCoverPicture())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(holder.imgEventCover);
    }

    /**
     * Expects setEvents to have supplied a list first.
     */
    @Override
    public int getItemCount() {
        return events.size();
    }

    public class EventsViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener {

        @BindView(R.id.viewEvent) CardView viewEvent;
        @BindView(R.id.imgEventCover) ImageView imgEventCover;
        @BindView(R.id.txtEventName) TextView txtEventName;
        @BindView(R.id.txtEventVenue) TextView txtEventVenue;
        @BindView(R.id.txtEventGoing) TextView txtEventGoing;

        public EventsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewEvent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at click time, so it follows the row's current place in the adapter rather than
            // the position it was bound at.
            int position = getAdapterPosition();

            switch (view.getId()) {

                case R.id.viewEvent:
                    Intent intent = new Intent(context, EventDetailsActivity.class);
                    // The event is passed as a Parcelable under the key event.
                    intent.putExtra("event", (Parcelable) events.get(position));
                    // API 21 and later get a scene transition; earlier versions start the activity
                    // and then fade in and out.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        context.startActivity(intent,
                                ActivityOptions.makeSceneTransitionAnimation((Activity)
                                        context).toBundle());
                    } else {
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                    }
                    break;
            }
        }
    }
}
