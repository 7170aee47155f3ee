/*
 * Full-screen slider for an event's photos, opened from the photo grid. onCreate reads the
 * PhotoPage, the starting index and the event name from the launching Intent, titles the toolbar
 * with the name, and then builds the ViewPager over the page's albums. The indicator shows the
 * current page as a 1-based number out of the album count and is refreshed on every page
 * selection.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.data.photos.PhotoPage;
import com.me.events.near.views.FlipPageTransformer;

public class EventDetailsPhotoSliderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    TextView indicator;

    private PhotoPage photosResponse;
    private int position;

    @Override
    public int getLayoutResId() {
        // Content transitions are a window feature and must be requested before any content is
        // added to the window; the same Explode is used for both entering and leaving.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Explode explode = new Explode();
            getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(explode);
            getWindow().setExitTransition(explode);
        }

        return R.layout.activity_photo_slider;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        photosResponse = getIntent().getParcelableExtra("photos");
        // Without a position extra, the slider opens on the first photo.
        position = getIntent().getIntExtra("position", 0);

        setupViewPager();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Below Lollipop there is no scene transition, so the same slide animation used on entry
        // is applied when leaving.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    public void setupViewPager() {
        try {
            viewPager.setAdapter(new PhotoSliderAdapter(this, photosResponse.getData()));
            viewPager.setPageTransformer(false, new FlipPageTransformer());
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(this);
            viewPager.setCurrentItem(position);
            // Pages are 0-based but the indicator is 1-based, so opening at index 2 shows 3 out of
            // the album count.
            updateIndicator(position + 1);
        } catch (Exception e) {
            // Any failure while setting up the pager is only logged, with the exception serialized
            // to JSON by Gson.
            Log.e("Exception", new Gson().toJson(e));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
            updateIndicator(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager = null;
    }

    public void updateIndicator(int position) {
        indicator.setText(getString(R.string.photo_slider_placeholder, position, photosResponse.getData().size()));
    }

}
