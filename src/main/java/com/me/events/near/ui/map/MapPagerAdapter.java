/*
 * Supplies one card page per event to the map's pager, each showing name, venue, an optional time
 * and a cover image. Pages are inflated anew for each position and removed when destroyed, with
 * the page view itself serving as the page key. A card tap reaches onEventClicked through a
 * listener holding that page's position, which opens the details screen for the event.
 */
package com.me.events.near.ui.map;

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
import com.me.events.near.R;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.List;

public class MapPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Event> events;
    /**
     * Created once from the constructor context and reused for every page.
     */
    private LayoutInflater inflater;

    public MapPagerAdapter(Context context, List<Event> events) {
        this.context = context;
        this.events = events;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_map_event, container, false);

        CardView cardViewEvent = (CardView) view.findViewById(R.id.viewEvent);
        ImageView imgEventCover = (ImageView) view.findViewById(R.id.imgEventCover);
        TextView txtEventTime = (TextView) view.findViewById(R.id.txtEventTime);
        TextView txtEventName = (TextView) view.findViewById(R.id.txtEventName);
        TextView txtEventVenue = (TextView) view.findViewById(R.id.txtEventVenue);

        txtEventName.setText(events.get(position).getName());
        txtEventVenue.setText(events.get(position).getVenue().getName());

        // Hiding the time needs no matching reset, since each page is a freshly inflated view.
        if (events.get(position).getDisplayTime() != null) {
            txtEventTime.setText(events.get(position).getDisplayTime());
        } else {
            txtEventTime.setVisibility(View.GONE);
        }
        Glide.with(context).load(events.get(position).getCoverPicture())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(imgEventCover);

        // The listener keeps the position given here and calls back into this adapter when the
        // card is tapped.
        cardViewEvent.setOnClickListener(PagerItemClickListener.create(this, position));

        // The page view is added to the container and returned as its key. isViewFromObject(View,
        // Object) matches pages by that same view.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // No page state is saved, and restoreState accepts and ignores whatever is passed.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    void onEventClicked(int position, View view) {
        Intent intent = new Intent(context, EventDetailsActivity.class);
        // The chosen event is stored under the key event for the details screen.
        intent.putExtra("event", events.get(position));

        // On Lollipop and later the activity's scene transition is used; earlier versions fade,
        // which overridePendingTransition applies only right after startActivity. context must be
        // an Activity for either cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            context.startActivity(intent);
            ((Activity) (context)).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
