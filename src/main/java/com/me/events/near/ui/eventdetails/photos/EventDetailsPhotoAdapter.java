/*
 * Shows an event's photo albums as a grid of thumbnails and opens the full-screen slider when one
 * is tapped. The adapter keeps the whole PhotoPage so the tapped page can be passed on unchanged,
 * while the album list drives the item count and binding. Each item shows the first image of its
 * album, loaded by Glide with a placeholder while loading and on error. The click handler reuses
 * the Context captured when holders were created and casts it to Activity.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.me.events.near.R;
import com.me.events.near.data.photos.Album;
import com.me.events.near.data.model.photos.Image;
import com.me.events.near.data.photos.PhotoPage;

import java.util.List;

/**
 * Photos adapter.
 */
public class EventDetailsPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Captured from the parent in createPhotoViewHolder, so it is null until the first holder is
     * created; both binding and clicks depend on it.
     */
    private Context context;

    private List<Album> photos;
    private String eventName;
    private PhotoPage response;

    public EventDetailsPhotoAdapter(PhotoPage response, String eventName) {
        photos = response.getData();
        this.response = response;
        this.eventName = eventName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    public EventDetailsPhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);

        context = parent.getContext();

        return new EventDetailsPhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        loadPhoto((EventDetailsPhotoViewHolder) holder, position);

    }

    public void loadPhoto(final EventDetailsPhotoViewHolder holder, final int position) {
        // Only the first image of each album is used as its thumbnail, and the downloaded source
        // is cached on disk as fetched.
        Glide.with(context)
                .load(((Image) photos.get(position).getImages().get(0)).getSource())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(holder.imagePhoto);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class EventDetailsPhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imagePhoto)
        ImageView imagePhoto;

        public EventDetailsPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            imagePhoto.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the item's current position in the adapter, which the
            // slider uses as its starting page.
            int position = getAdapterPosition();
            switch (view.getId()) {
                case R.id.imagePhoto:
                    Intent intent = new Intent(context, EventDetailsPhotoSliderActivity.class);
                    intent.putExtra("photos", response);
                    intent.putExtra("position", position);
                    intent.putExtra("name", eventName);
                    // From Lollipop on, the slider opens with a scene transition; older versions
                    // fall back to a slide-up animation applied right after startActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((Activity) context).startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle());
                    } else {
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                    break;
            }
        }
    }
}
