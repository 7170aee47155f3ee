package com.me.events.near.ui.eventdetails.photos;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ad;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.g_2;
import com.me.events.near.R;
import com.me.events.near.data.photos.Album;
import com.me.events.near.data.model.photos.Image;

import java.util.List;

/**
 * Photo slider adapter.
 */
public class PhotoSliderAdapter extends ad {

    private LayoutInflater inflater;
    private List<Album> photos;
    private Context context;

    public PhotoSliderAdapter(Context context, List<Album> photos) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int b() {
        return photos.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        // Each page is its own inflated view. That view is also the page object returned below.
        View imageLayout = inflater.inflate(R.layout.item_slider_photo, container, false);
        assert imageLayout != null;
        ImageView imagePhoto = (ImageView) imageLayout.findViewById(R.id.imagePhoto);

        // Only the first image of each album is shown. An empty image list throws.
        g_2.b(context.getApplicationContext())
                .a(((Image) photos.get(position).getImages().get(0)).getSource())
                .a()
                .b(R.drawable.placeholder)
                .d()
                .e()
                .a(com.a.a.d.b.b_2.SOURCE)
                .a(imagePhoto);

        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean a(View view, Object object) {
        // Since the page object is the view, equality identifies a page's view.
        return view.equals(object);
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable a() {
        // No state is saved, and the restore method above ignores its input.
        return null;
    }
}
