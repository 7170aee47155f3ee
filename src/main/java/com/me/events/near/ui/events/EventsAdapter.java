/*
 * Feeds one RecyclerView from a list of three event lists: index 0 holds sponsored events, index 1
 * weekend events and index 2 the main event cards. Position 0 becomes a sponsored header with a
 * ViewPager, position 1 a weekend header with a horizontal RecyclerView, and every later position
 * an event card for events.get(2).get(position - 2). The context taken from the parent in
 * onCreateViewHolder is shared with the inner holders, which use it while they are constructed and
 * when a card is clicked to open that event's details screen.
 */
package com.me.events.near.ui.events;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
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

/**
 * Adapter to populate a list of events
 */
public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The outer list must have at least three entries, because getItemCount and onBindViewHolder
     * read indices 0, 1 and 2 without checks.
     */
    private List<List<Event>> events;
    private Context context;

    public EventsAdapter(List<List<Event>> events) {
        this.events = events;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Stored before any holder is built, because the inner holder constructors read context;
        // the card click handler also casts it to Activity, so the parent must belong to an
        // Activity.
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder;
        // Type 1 has no case of its own and falls to the default, which builds the weekend header.
        switch (viewType) {
            case 0:
                View view0 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_sponsored, parent, false);
                viewHolder = new SponsoredViewHolder(view0);
                break;
            case 2:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_event, parent, false);
                viewHolder = new EventsViewHolder(view2);
                break;
            default:
                View viewDefault = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_weekend, parent, false);
                viewHolder = new WeekendViewHolder(viewDefault);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives type 0, position 1 gives type 1, and positions 2, 3 and 4 all
        // give type 2, matching the cases in onCreateViewHolder.
        int type = 2;
        switch (position) {
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
        }
        return type;
    }

    /**
     * Replaces the whole outer list and rebinds all rows; holders already built keep their own
     * sub-adapters, and the weekend list is handed over again on the next bind.
     */
    public void updateEvents(List<List<Event>> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SponsoredViewHolder) {
            // Both header views are set in each branch because a recycled holder keeps the
            // visibility it had last; an empty sponsored list collapses the whole header.
            if (events.get(0).size() > 0) {
                ((SponsoredViewHolder) holder).textHeaderName
                        .setVisibility(View.VISIBLE);
                ((SponsoredViewHolder) holder).horizontalInfiniteCycleViewPager
                        .setVisibility(View.VISIBLE);
            } else {
                ((SponsoredViewHolder) holder).textHeaderName
                        .setVisibility(View.GONE);
                ((SponsoredViewHolder) holder).horizontalInfiniteCycleViewPager
                        .setVisibility(View.GONE);
            }
        } else if (holder instanceof EventsViewHolder) {
            ((EventsViewHolder) holder).txtEventName
                    .setText(events.get(2).get(position - 2).getName());
            ((EventsViewHolder) holder).txtEventVenue
                    .setText(events.get(2).get(position - 2).getVenue()
                            .getName());
            ((EventsViewHolder) holder).txtEventGoing
                    .setText(context.getString(R.string.event_placeholder_attending,
                                           events.get(2)
                                                   .get(position - 2).getStats()
                                                   .getAttending()));
            // The non-null branch makes the time view visible again because a recycled card may
            // have had it hidden for an earlier event.
            if (events.get(2).get(position - 2).getDisplayTime() != null) {
                ((EventsViewHolder) holder).txtEventTime
                        .setText(events.get(2).get(position - 2).getDisplayTime());
                ((EventsViewHolder) holder).txtEventTime
                        .setVisibility(View.VISIBLE);
            } else {
                ((EventsViewHolder) holder).txtEventTime
                        .setVisibility(View.GONE);
            }
            // The placeholder shows while loading and again if the load fails; SOURCE caches the
            // downloaded original, and centerCrop fills the cover view.
            Glide.with(context).load(events.get(2).get(position - 2).getCoverPicture())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).into(((EventsViewHolder) holder).imgEventCover);
        } else if (holder instanceof WeekendViewHolder) {
            // The header hides when there are no weekend events, but the list is still handed to
            // the weekend adapter on every bind.
            if (events.get(1).size() > 0) {
                ((WeekendViewHolder) holder).textHeaderName
                        .setVisibility(View.VISIBLE);
            } else {
                ((WeekendViewHolder) holder).textHeaderName
                        .setVisibility(View.GONE);
            }
            ((WeekendViewHolder) holder).weekendAdapter
                    .setEvents(events.get(1));
        }
    }

    @Override
    public int getItemCount() {
        // An empty main list yields zero rows, so neither header is shown either; otherwise two
        // header rows come first, e.g. 5 events give 7 items.
        return events.get(2).size() > 0 ? events.get(2).size() + 2 : 0;
    }

    public class SponsoredViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textHeaderName)
        TextView textHeaderName;
        @BindView(R.id.horizontalInfiniteCycleViewPager)
        ViewPager horizontalInfiniteCycleViewPager;

        /**
         * Created once per holder with the sponsored list present at that moment; later binds only
         * change visibility, not the pager's data.
         */
        private SponsoredEventsPagerAdapter pagerAdapter;

        public SponsoredViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            pagerAdapter = new SponsoredEventsPagerAdapter(context,
                                                           events.get(0));
            // The dimension is truncated to whole pixels. Padding on both sides with clipToPadding
            // off lets neighbouring pages show at the edges; if spacingLarge resolved to 32 px,
            // pages would be inset 32 px and spaced 16 px apart.
            final int pageMargin = (int) context.getResources()
                    .getDimension(R.dimen.spacingLarge);
            horizontalInfiniteCycleViewPager.setClipToPadding(false);
            horizontalInfiniteCycleViewPager
                    .setPadding(pageMargin, 0, pageMargin, 0);
            horizontalInfiniteCycleViewPager.setPageMargin(pageMargin / 2);
            horizontalInfiniteCycleViewPager.setAdapter(pagerAdapter);

            // Prefixes the layout's header text with a character built from a code point; a code
            // point above 65535 becomes a surrogate pair, so the prefix is two chars long.
            textHeaderName.setText(codePointToString(128293) + textHeaderName
                    .getText().toString());
        }

        private String codePointToString(int codePoint) {

            return new String(Character.toChars(codePoint));
        }
    }

    public class EventsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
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

        public EventsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            viewEvent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Adapter positions include the two header rows, so the event index is adapterPos - 2,
            // as in onBindViewHolder.
            final int adapterPos = getAdapterPosition();
            switch (view.getId()) {
                case R.id.viewEvent:
                    Intent intent = new Intent(context,
                                               EventDetailsActivity.class);

                    intent.putExtra("event", events.get(2)
                            .get(adapterPos - 2));
                    // From API 21 a scene transition animates the switch; on older versions a fade
                    // is applied after starting the activity. Both paths cast context to Activity.
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        context.startActivity(intent, ActivityOptions
                                .makeSceneTransitionAnimation((Activity) context)
                                .toBundle());
                    } else {
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                                              android.R.anim.fade_out);
                    }

                    break;
            }
        }
    }

    public class WeekendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textHeaderName)
        TextView textHeaderName;
        @BindView(R.id.weekendRecyclerView)
        RecyclerView weekendRecyclerView;
        private EventsWeekendAdapter weekendAdapter;

        public WeekendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built with the adapter's context, which onCreateViewHolder assigned before
            // constructing this holder.
            LinearLayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(context);
            horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
            weekendAdapter = new EventsWeekendAdapter();
            weekendRecyclerView.setLayoutManager(horizontalLayoutManagaer);
            weekendRecyclerView.setAdapter(weekendAdapter);
            // PagerSnapHelper makes the horizontal list settle on one item per swipe.
            SnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(weekendRecyclerView);
        }
    }
}
