/*
 * Shows where an event takes place: a "street, city" label, an embedded map with a custom pin, and
 * a ride request button. newInstance stores the location under "location". onCreateView reads it
 * back, renders the pin drawable to a bitmap, creates the MapView and requests the map
 * asynchronously, and then fills the label and the button. When the map is ready, onMapReady
 * centers the camera and places the pin. Each lifecycle callback here forwards to the MapView,
 * which relies on receiving them to run.
 */
package com.me.events.near.ui.eventdetails.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatDrawableManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.me.events.near.R;
import com.me.events.near.base.BaseFragment;
import com.me.events.near.data.model.event.EventLocation;
import com.me.events.near.util.ExternalLauncher;
import com.uber.sdk.android.rides.RideRequestButton;

public class EventDetailsLocationFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.textEventLocation) TextView textEventLocation;
    @BindView(R.id.eventMap) MapView eventMap;
    @BindView(R.id.rideRequestButton) RideRequestButton rideRequestButton;

    /**
     * Read from the arguments in onCreateView. Both bindLocation and onMapReady use its
     * coordinates.
     */
    private EventLocation location;
    /**
     * Created before getMapAsync so that it already exists when onMapReady builds the marker icon.
     */
    private Bitmap mapPinBitmap;

    public static EventDetailsLocationFragment newInstance(EventLocation location) {
        EventDetailsLocationFragment fragment = new EventDetailsLocationFragment();
        Bundle args = new Bundle();
        args.putParcelable("location", location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                  ViewGroup container, Bundle
                                          savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        location = getArguments().getParcelable("location");
        mapPinBitmap = createBitmapFromDrawable(getContext(), R.drawable.icon_map_pin_blue);

        // MapView needs onCreate, with the saved state, before getMapAsync and the later lifecycle
        // calls.
        eventMap.onCreate(savedInstanceState);
        // Gets the MapView and loads the map.
        eventMap.getMapAsync(this);

        bindLocation();

        return getView();
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_event_location;
    }

    @Override public void initViews() {

    }

    @Override public void initData() {

    }

    @Override public void handleEvent(Object eventPosted) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle override calls the fragment's super method first and then the matching
        // MapView method, which keeps the map's state in step with the fragment's.
        eventMap.onStart();
    }

    @Override public void onResume() {
        super.onResume();
        eventMap.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        eventMap.onPause();
    }

    @Override public void onStop() {
        super.onStop();
        eventMap.onStop();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        eventMap.onDestroy();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This lets the MapView save its own state into the same Bundle it later receives in
        // onCreate.
        eventMap.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Turns off the toolbar, zoom buttons and compass, so the map only shows the location.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        MapsInitializer.initialize(getContext());

        // Zoom level 15 is a street-level view centered on the event.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .zoom(15)
                .build()));

        // An anchor of (0.5, 0.5) places the center of the pin image on the coordinates, not its
        // bottom edge.
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(mapPinBitmap)));
    }

    private void bindLocation(){
        // Joins street and city with a comma, for example "Main St, Springfield". The street is
        // also passed to the ride button with the coordinates.
        textEventLocation.setText(location.getStreet() + ", " + location.getCity());
        ExternalLauncher.setUpRideRequestButton(location.getLatitude(),
                location.getLongitude(),
                location.getStreet(), rideRequestButton, getActivity());
    }

    /**
     * Draws a drawable resource onto a new ARGB_8888 bitmap of its intrinsic size, because the map
     * marker needs a bitmap. The drawable must report a positive intrinsic width and height, or
     * createBitmap throws.
     */
    private Bitmap createBitmapFromDrawable(Context context, int drawableId) {
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop the drawable is wrapped with DrawableCompat and mutated, so changes
            // to it do not affect other users of the same resource.
            drawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds cover the whole canvas, so the drawable fills the bitmap exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

}
