/*
 * Shows events as pins on a Google map with a swipeable row of event cards below it, the two kept
 * in step by index. Once the map is ready and configured the presenter is told, and its showEvents
 * call builds the pager, adds one pink pin per event and selects page 0. Selecting a page removes
 * the previous blue highlight, moves the camera to that event's pin and drops a new blue pin on
 * it; tapping another pin goes to the presenter, and highlightPosition turns the pager. The
 * embedded MapView receives the activity's create, start, resume, pause, stop, destroy and
 * save-state callbacks.
 */
package com.me.events.near.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.Toolbar;
import android.transition.Slide;
import android.view.Window;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.di2.MapComponentImpl;
import com.me.events.near.providers.MapModule;
import com.me.events.near.util.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapActivity extends BaseActivity implements ViewPager.OnPageChangeListener, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener,
        com.google.android.gms.maps.OnMapReadyCallback, EventsMapView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    MapPresenter presenter;

    private com.google.android.gms.maps.GoogleMap googleMap;

    /**
     * Rasterised once in onCreate; every pin added later reuses these two bitmaps.
     */
    private Bitmap pinPinkIcon;
    private Bitmap pinBlueIcon;

    /**
     * Maps each pink pin to its event so a tapped pin can be resolved; blue highlight pins are
     * never added, so they look up as null.
     */
    private HashMap<com.google.android.gms.maps.model.Marker, Event> markerEvents = new HashMap<>();
    /**
     * Pink pins in the order events arrived, so index i here matches pager page i.
     */
    private List<com.google.android.gms.maps.model.Marker> markers = new ArrayList<>();
    /**
     * After the first page selection this holds the blue highlight pin, not the pink one beneath
     * it, and it is what the next selection removes.
     */
    private com.google.android.gms.maps.model.Marker selectedMarker;
    /**
     * False until the first camera move, which jumps; later moves animate.
     */
    private boolean initialCameraSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pinPinkIcon = loadBitmap(this, R.drawable.icon_map_pin_pink);
        pinBlueIcon = loadBitmap(this, R.drawable.icon_map_pin_blue);

        EventTracker.trackAction("Map Events");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.events_map);

        // MapView needs the hosting lifecycle forwarded, starting with onCreate and the saved
        // state; getMapAsync later calls onMapReady on this activity.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // spacingMedium serves as the side padding and, halved, as the page margin; with
        // clipToPadding off, neighbouring cards show in the padding. For example 16 px gives 16 px
        // on each side and an 8 px gap.
        int itemWidth = (int) getResources().getDimension(R.dimen.spacingMedium);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        viewPager.setClipToPadding(false);
        viewPager.setPadding(itemWidth, 0, itemWidth, 0);
        viewPager.setPageMargin(itemWidth / 2);
    }

    @Override
    public int getLayoutResId() {
        // Window.requestFeature only works before the window's content is set, so this must be
        // called before the layout is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A 300 ms slide that leaves the status bar, navigation bar and toolbar in place.
            Slide slide = new Slide();
            slide.setDuration(300);
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            slide.excludeTarget(android.R.id.navigationBarBackground, true);
            slide.excludeTarget(R.id.toolbar, true);

            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(slide);
        }

        return R.layout.activity_map;
    }

    @Override
    public void initViews() {
        MapComponentImpl
                .builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .mapModule(new MapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        presenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Before Lollipop there are no window transitions, so a slide animation is applied after
        // finishing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.setOnMarkerClickListener(this);

        // Initialising the maps library before mapReady lets the pin bitmaps become marker icons
        // once events arrive; mapReady goes last because showEvents needs googleMap to be set.
        com.google.android.gms.maps.MapsInitializer.initialize(this);

        presenter.mapReady();
    }

    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        // A tap on any marker at exactly the selected coordinates, including the blue highlight
        // itself, which has no entry in markerEvents, is ignored; any other marker's event goes to
        // the presenter.
        if (selectedMarker != null && (selectedMarker.getPosition().latitude == marker.getPosition().latitude
                && selectedMarker.getPosition().longitude == marker.getPosition().longitude)) {
        } else {
            presenter.onEventSelected(markerEvents.get(marker));
        }
        // Returning false lets the map also run its default click behaviour for the marker.
        return false;
    }

    @Override
    public void showEvents(List<Event> events) {
        // Each call sets a new adapter and adds another page listener; markers keeps being
        // appended, so the pairing loop matches events correctly only when markers was empty
        // beforehand.
        viewPager.setAdapter(new MapPagerAdapter(this, events));
        viewPager.addOnPageChangeListener(this);

        for (Event event : events) {
            com.google.android.gms.maps.model.Marker marker = addMarker(
                    event.getVenue().getLocation().getLatitude(),
                    event.getVenue().getLocation().getLongitude());
            markers.add(marker);
        }
        for (int i = 0; i < markers.size(); i++) {
            markerEvents.put(markers.get(i), events.get(i));
        }

        // Page 0 is selected directly so the first highlight and camera position appear without a
        // swipe.
        if (markers.size() > 0)
            onPageSelected(0);
    }

    @Override
    public void highlightPosition(int position) {
        // ViewPager calls onPageSelected when the position changes, which moves the highlight.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * remove() is called on the previous selection, which after the first page is the previous blue
     * pin. The camera then moves to this position's pink pin, and a blue pin added over it becomes
     * selectedMarker.
     */
    @Override
    public void onPageSelected(int position) {

        // Trace: the first selection of page 0 removes nothing, sets pink pin 0, jumps the camera
        // and stores a new blue pin 0. Swiping to page 1 removes blue pin 0, sets pink pin 1,
        // animates there and stores blue pin 1. Pink pins are never removed.
        com.google.android.gms.maps.model.Marker marker = markers.get(position);
        selectMarker(marker);

        moveCamera(selectedMarker.getPosition());
        // Put a highlighted pin on top of the selected event's pin
        selectedMarker = addHighlightMarker(selectedMarker.getPosition().latitude, selectedMarker.getPosition().longitude);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Both pin kinds use a centre anchor, so the blue highlight covers the pink pin exactly.
     */
    private com.google.android.gms.maps.model.Marker addMarker(double lattitude, double longitude) {
        com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                .position(new LatLng(lattitude, longitude))
                .anchor(0.5f, 0.5f)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinPinkIcon)));
        return marker;
    }

    private com.google.android.gms.maps.model.Marker addHighlightMarker(double lattitude, double longitude) {
        com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                .position(new LatLng(lattitude, longitude))
                .anchor(0.5f, 0.5f)
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(pinBlueIcon)));
        return marker;
    }

    private Bitmap loadBitmap(Context context, int drawableId) {
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop the drawable is wrapped and mutated so drawing it does not alter
            // state shared with other users of the same resource.
            drawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void selectMarker(com.google.android.gms.maps.model.Marker marker) {
        // Removing the previous selection takes the old blue highlight off the map; the first call
        // has nothing to remove.
        if (selectedMarker != null) {
            selectedMarker.remove();
        }
        selectedMarker = marker;
    }

    private void moveCamera(LatLng latLng) {
        if (initialCameraSet) {
            // Zoom stays at the current level when it is above 11, else becomes 15: at 13 it stays
            // 13, at 4 it becomes 15.
            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng)
                    .zoom(googleMap.getCameraPosition().zoom > 11f ? googleMap.getCameraPosition().zoom : 15).build()));
        } else {
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng)
                    .zoom(googleMap.getCameraPosition().zoom > 11f ? googleMap.getCameraPosition().zoom : 15).build()));
            initialCameraSet = true;
        }
    }
}
