/*
 * Pages through sponsored events as cover images and opens the details screen, marked as
 * sponsored, when one is tapped. instantiateItem inflates and adds each page and returns the view
 * itself as the page key, which isViewFromObject and destroyItem rely on. Clicks reach
 * onSponsoredClick through SponsoredClickListener, along with the page's position.
 */
package com.me.events.near.ui.events;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.me.events.near.R;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.ui.eventdetails.EventDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SponsoredEventsPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with its argument.
     */
    private List<Event> events = new ArrayList<>();

    public SponsoredEventsPagerAdapter(Context context, List<Event> events) {

        this.context = context;
        this.events = events;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = inflater.inflate(R.layout.item_sponsored, container, false);
        assert itemView != null;
        ImageView imgEventCover = (ImageView) itemView.findViewById(R.id.imgEventCover);
        // Uses the application context, so the load is not tied to the activity's lifecycle; on
        // failure the placeholder is shown.
        Glide.with(context.getApplicationContext())
                .load(events.get(position).getCoverPicture())
                .error(R.drawable.placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(imgEventCover);

        imgEventCover.setOnClickListener(SponsoredClickListener.create(this, position));

        // Added at index 0 of the container.
        container.addView(itemView, 0);

        return itemView;
    }

    /**
     * Context must be an Activity for the transition and fade calls.
     */
    void onSponsoredClick(int position, View view) {
        Intent intent = new Intent(context, EventDetailsActivity.class);
        intent.putExtra("event", events.get(position));
        intent.putExtra("sponsored", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
        } else {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, and restoreState ignores whatever it receives.
        return null;
    }
}
