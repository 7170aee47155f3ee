/*
 * RecyclerView adapter for the search history list. Row 0 is the current-location entry and gets a
 * GPS icon; every other row is a saved place and gets a place icon. Clicking a row sets the
 * hosting activity's result and finishes it. Row 0 returns a "current" flag if location is enabled
 * and otherwise only shows a snackbar; other rows return the place name and coordinates. The
 * activity comes from the context captured when view holders are created, so that context must be
 * an Activity, and a BaseActivity for the snackbar.
 */
package com.me.events.near.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.data.model.place.PlaceItem;
import com.me.events.near.util.LocationUtil;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder> {

  private List<PlaceItem> items;
  /**
   * Set in onCreateViewHolder from the parent's context. Click handling casts it to Activity.
   */
  private Context context;

  public SearchHistoryAdapter(List<PlaceItem> items) {
    this.items = items;
  }

  @Override
  public SearchHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, viewGroup, false);
    // Captured here because the inner view holders read it when a row is clicked.
    context = viewGroup.getContext();
    return new SearchHistoryViewHolder(view);
  }

  @Override public void onBindViewHolder(SearchHistoryViewHolder holder, int position) {
    // The icon depends only on the position. Every row, including the current-location entry,
    // shows its location name as text.
    if (position == 0) {
      holder.imageIcon.setImageResource(R.drawable.icon_gps_gray);
    } else {
      holder.imageIcon.setImageResource(R.drawable.icon_place_gray);
    }

    holder.txtPlace.setText(items.get(position).getLocationName());
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public class SearchHistoryViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    @BindView(R.id.imageIcon) ImageView imageIcon;
    @BindView(R.id.txtPlace) TextView txtPlace;
    @BindView(R.id.itemHistory) LinearLayout itemHistory;

    public SearchHistoryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemHistory.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
      // The position is read when the click happens, so it matches the data even after the holder
      // has been rebound to another row.
      int position = getAdapterPosition();

      switch (view.getId()) {
        case R.id.itemHistory:
          // The first entry stands for the current location
          if (position == 0) {
            // When location is off, the activity stays open and only a hint is shown.
            if (LocationUtil.isLocationEnabled(context)) {
              final Intent result = new Intent();
              result.putExtra("current", true);
              ((Activity) context).setResult(Activity.RESULT_OK, result);

              ((Activity) context).finish();

              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
              }
            } else {
              ((BaseActivity) context).showSnackbarResource(R.string.search_enable_gps);
            }
          } else {

            // Coordinates come from the stored item. Row 0 never reaches this branch, because its
            // coordinates are null.
            final Intent result = new Intent();
            PlaceItem entity = items.get(position);
            result.putExtra("location", String.valueOf(entity.getLocationName()));
            result.putExtra("lat", items.get(position).getLocationLatitude());
            result.putExtra("lng", items.get(position).getLocationLongitude());
            ((Activity) context).setResult(Activity.RESULT_OK, result);

            ((Activity) context).finish();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
              ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                  android.R.anim.fade_out);
            }
          }
          break;
      }
    }
  }
}
