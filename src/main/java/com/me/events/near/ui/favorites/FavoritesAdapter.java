/*
 * Backs a favorites list with a caller-supplied list of saved events. Each row shows name, venue,
 * attendance, an optional time and a cover image, and tapping a row's card opens the details
 * screen for that event. The list reference is kept as given, so addEvent and removeEvent change
 * the caller's list and then redraw every row. The context captured while creating rows is shared
 * by binding and by the click handler.
 */
package com.me.events.near.ui.favorites;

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
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.Iterator;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder> {

    private List<SavedEvent> events;
    /**
     * Set from the parent in onCreateViewHolder, so binding and clicks work only after a row has
     * been created; the click handler casts it to Activity.
     */
    private Context context;

    public FavoritesAdapter(List<SavedEvent> events) {
        this.events = events;
    }

    @Override
    public FavoritesAdapter.FavoritesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_favorite, viewGroup, false);
        context = viewGroup.getContext();
        return new FavoritesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoritesAdapter.FavoritesViewHolder viewHolder, int i) {
        viewHolder.txtEventName.setText(events.get(i).getName());
        viewHolder.txtEventVenue.setText(events.get(i).getVenue().getName());
        // The attendance count is the format argument of event_placeholder_attending.
        viewHolder.txtEventGoing.setText(context.getString(R.string.event_placeholder_attending, events.get(i).getStats().getAttending()));

        // An event with no display time gets its time view hidden; a recycled row shows it again.
        if (events.get(i).getDisplayTime() != null) {
            viewHolder.txtEventTime.setText(events.get(i).getDisplayTime());
            viewHolder.txtEventTime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtEventTime.setVisibility(View.GONE);
        }
        // Glide shows the placeholder while loading and when the load fails; the SOURCE strategy
        // caches the downloaded original rather than the cropped result.
        Glide.with(context).load(events.get(i).getCoverPicture())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(viewHolder.imgEventCover);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Appends at the end; notifyDataSetChanged rebinds all rows rather than animating one insert.
     */
    public void addEvent(SavedEvent event) {
        events.add(event);
        notifyDataSetChanged();
    }

    /**
     * Removes every entry whose id equals eventId, so duplicates all go. The iterator's remove
     * keeps the loop valid while deleting, and the refresh runs even when nothing matched. eventId
     * must not be null, as equals is called on it.
     */
    public void removeEvent(String eventId) {
        for (Iterator<SavedEvent> iter = events.iterator(); iter.hasNext(); ) {
            SavedEvent event = iter.next();
            if (eventId.equals(event.getId())) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static, so onClick reads the adapter's current list and context.
     */
    public class FavoritesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.viewEvent)
        CardView viewEvent;
        @BindView(R.id.imgEventCover)
        ImageView imgEventCover;
        @BindView(R.id.txtEventTime)
        TextView txtEventTime;
        @BindView(R.id.txtEventName)
        TextView txtEventName;
        @BindView(R.id.txtEventVenue)
        TextView txtEventVenue;
        @BindView(R.id.txtEventGoing)
        TextView txtEventGoing;

        public FavoritesViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Only the card has this listener, so onClick receives only viewEvent clicks.
            viewEvent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at click time rather than at bind time, so the index reflects adds and removes
            // made since the row was bound.
            int adapterPosition = getAdapterPosition();
            switch (v.getId()) {
                case R.id.viewEvent:
                    Intent intent = new Intent(context, EventDetailsActivity.class);
                    intent.putExtra("event", (Parcelable) events.get(adapterPosition));

                    // On Lollipop and later a scene transition from the hosting activity is used;
                    // earlier versions fall back to a fade, which overridePendingTransition
                    // applies only when called right after startActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
                    } else {
                        context.startActivity(intent);
                        ((Activity) (context)).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    break;
            }
        }
    }
}
