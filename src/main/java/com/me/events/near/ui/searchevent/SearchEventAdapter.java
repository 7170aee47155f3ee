/*
 * Shows events as cards and opens the details screen when a card is tapped. setEvents replaces the
 * whole list and redraws. The context taken from the parent when a holder is created is later used
 * for strings, image loading and starting activities.
 */
package com.me.events.near.ui.searchevent;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.me.events.near.R;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchEventAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, and setEvents may set it to null, which getItemCount treats as zero items.
     */
    private List<Event> events = new ArrayList<>();
    /**
     * Set in createItemViewHolder, and the click handler casts it to Activity.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SearchEventViewHolder.
        bindViewHolder((SearchEventViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SearchEventViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_favorite, parent, false);
        // Stored here because the adapter is created without a context.
        context = parent.getContext();
        return new SearchEventViewHolder(itemView);
    }

    public void bindViewHolder(SearchEventViewHolder holder, int position) {

        holder.txtEventName.setText(events.get(position).getName());
        holder.txtEventVenue.setText(events.get(position).getVenue().getName());
        // The attending count fills the placeholder in the string resource, for example 42 people
        // going.
        holder.txtEventGoing.setText(context.getString(R.string.event_placeholder_attending, events.get(position).getStats().getAttending()));
        // Holders are recycled, so the time view must be made visible again after an earlier event
        // hid it.
        if(events.get(position).getDisplayTime() != null){
            holder.txtEventTime.setVisibility(View.VISIBLE);
            holder.txtEventTime.setText(events.get(position).getDisplayTime());
        }else{
            holder.txtEventTime.setVisibility(View.GONE);
        }
        // The placeholder shows while the cover loads and if loading fails.
        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk.
        Glide.with(context)
        .load(events.get(position).getCoverPicture())
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
        .into(holder.imgEventCover);
    }

    @Override
    public int getItemCount() {
        return events != null ? events.size() : 0;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
        // Every item is redrawn because the list is replaced as a whole.
        notifyDataSetChanged();
    }

    public class SearchEventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.viewEvent) CardView viewEvent;
        @BindView(R.id.imgEventCover) ImageView imgEventCover;
        @BindView(R.id.txtEventTime) TextView txtEventTime;
        @BindView(R.id.txtEventName) TextView txtEventName;
        @BindView(R.id.txtEventVenue) TextView txtEventVenue;
        @BindView(R.id.txtEventGoing) TextView txtEventGoing;

        public SearchEventViewHolder(View itemView) {
            super(itemView);
            // Binding must come before setOnClickListener, because viewEvent is null until then.
            ButterKnife.bind(this, itemView);
            viewEvent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the item's current place in the list, which can differ from the position it
            // was bound at.
            int position = getAdapterPosition();
            switch (view.getId()) {
                case R.id.viewEvent:
                    Intent intent = new Intent(context, EventDetailsActivity.class);
                    // The event travels under the key "event", so it must be Parcelable.
                    intent.putExtra("event", (Parcelable) events.get(position));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Scene transitions exist only from Lollipop, and older versions fall back
                        // to a fade.
                        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
                    } else {
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    break;
            }
        }
    }
}
