/*
 * Pager adapter that gives the photo slider one full-screen page per album, showing each album's
 * first image. Each page view is inflated on demand, added to the pager container and returned as
 * its own key. isViewFromObject therefore compares the view with the key, and destroyItem removes
 * that same view.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.me.events.near.R;
import com.me.events.near.data.photos.Album;
import com.me.events.near.data.model.photos.Image;

import java.util.List;

/**
 * Photo slider adapter.
 */
public class PhotoSliderAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private List<Album> photos;
    private Context context;

    public PhotoSliderAdapter(Context context, List<Album> photos) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per album, matching the total shown in the slider's indicator.
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.item_slider_photo, container, false);
        assert imageLayout != null;
        ImageView imagePhoto = (ImageView) imageLayout.findViewById(R.id.imagePhoto);

        // Glide is tied to the application context rather than the activity, and the image is
        // fitted whole inside the page with a cross-fade.
        Glide.with(context.getApplicationContext())
                .load(((Image) photos.get(position).getImages().get(0)).getSource())
                .fitCenter()
                .error(R.drawable.placeholder)
                .dontTransform()
                .crossFade()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(imagePhoto);

        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * No pager state is kept: restoring does nothing and saveState returns null.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
