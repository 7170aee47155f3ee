package com.me.events.near.ui.map;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.ad;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.g_2;
import com.me.events.near.R;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.List;

/**
 * Pager adapter with one event card per page, in the order of the list it is given. It never
 * changes that list.
 */
public class MapPagerAdapter extends ad {

    private Context context;
    private List<Event> events;
    private LayoutInflater inflater;

    public MapPagerAdapter(Context context, List<Event> events) {
        this.context = context;
        this.events = events;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Every page is inflated fresh, so a time view hidden on one page does not affect another.
        View view = inflater.inflate(R.layout.item_map_event, container, false);

        CardView cardViewEvent = (CardView) view.findViewById(R.id.viewEvent);
        ImageView imgEventCover = (ImageView) view.findViewById(R.id.imgEventCover);
        TextView txtEventTime = (TextView) view.findViewById(R.id.txtEventTime);
        TextView txtEventName = (TextView) view.findViewById(R.id.txtEventName);
        TextView txtEventVenue = (TextView) view.findViewById(R.id.txtEventVenue);

        txtEventName.setText(events.get(position).getName());
        txtEventVenue.setText(events.get(position).getVenue().getName());

        if (events.get(position).getDisplayTime() != null) {
            txtEventTime.setText(events.get(position).getDisplayTime());
        } else {
            txtEventTime.setVisibility(View.GONE);
        }
        g_2.b(context).a(events.get(position).getCoverPicture())
                .a(R.drawable.placeholder)
                .b(R.drawable.placeholder)
                .c()
                .a(com.a.a.d.b.b_2.SOURCE)
                .a(imgEventCover);

        // The listener keeps this position, which stays valid because this adapter never changes
        // its list.
        cardViewEvent.setOnClickListener(PagerItemClickListener.create(this, position));

        // The page view is added to the container and returned as its key. a(View, Object) matches
        // pages by that same view.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * No page state is saved, and restoring ignores what it is given.
     */
    @Override
    public Parcelable a() {
        return null;
    }

    @Override
    public void a(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public boolean a(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int b() {
        return events.size();
    }

    void onEventClicked(int position, View view) {
        Intent intent = new Intent(context, EventDetailsActivity.class);
        intent.putExtra("event", events.get(position));

        // context must be an Activity, because both branches cast it for the transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            context.startActivity(intent);
            ((Activity) (context)).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
