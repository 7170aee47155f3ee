package com.me.events.near.ui.defaultlocation;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.di2.DaggerDefaultLocationComponent;
import com.me.events.near.di.module.DefaultLocationModule;
import com.me.events.near.ui.search.PlaceAutocompleteAdapter;
import com.me.events.near.util.AppPreferences;

import javax.inject.Inject;

/**
 * Holds the "Nearby" / "Specified Location" choice and the chosen place, all kept in prefs under
 * the default_location_* and default_custom_location keys.
 */
public class DefaultLocationActivity extends BaseActivity implements
        GoogleApiClient.OnConnectionFailedListener, OnMapReadyCallback {

    private static final LatLngBounds LAT_LNG_BOUNDS =
            new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));
    private String TAG = "DefaultLocationDialog";
    @BindView(R.id.search)
    AutoCompleteTextView search;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.switchNear)
    SwitchCompat switchNear;
    @BindView(R.id.switchLocation)
    SwitchCompat switchLocation;
    @BindView(R.id.btnTextClear)
    ImageView btnTextClear;

    @Inject AppPreferences prefs;

    private PlaceAutocompleteAdapter placesAdapter;
    protected GoogleApiClient googleApiClient;
    private com.google.android.gms.maps.GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.default_location_title);

        setupViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_default_location;
    }

    @Override
    public void initViews() {
        DaggerDefaultLocationComponent.builder().appComponent(((BaseApplication) getApplication()).getAppComponent()).defaultLocationModule(new DefaultLocationModule()).build()
                .inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // A custom mode with no chosen place is not kept: with no saved name, leaving this screen
        // falls back to "Nearby".
        if (prefs.getString("default_location_name") == null) {
            prefs.putBoolean("default_custom_location", false);
        }
    }

    /**
     * Reads prefs and the bound views, so it must run only after injection and binding have filled
     * those fields.
     */
    private void setupViews() {
        // The switches are set before their listeners are attached, so restoring the saved state
        // fires no handler and writes nothing back to prefs.
        if (prefs.getBoolean("default_custom_location")) {
            switchLocation.setChecked(true);
            showSearch();
        } else {
            switchNear.setChecked(true);
        }

        switchNear.setOnCheckedChangeListener(NearSwitchListener.create(this));
        switchLocation.setOnCheckedChangeListener(LocationSwitchListener.create(this));
        btnTextClear.setOnClickListener(ClearClickListener.create(this));

        setupPlacesClient();
        initMap();
    }

    /**
     * When the "Nearby" switch is changed, set the "Specified Location" to the opposite
     * state and make additional UI changes.
     * @param buttonView SwitchCompat
     * @param isChecked boolean
     */
    void onNearSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // The two switches always hold opposite values. Setting the other switch fires its
        // listener, which then sets this one to the value it already has, so the chain stops after
        // one hop.
        if (isChecked) {
            switchLocation.setChecked(false);
            hideSearch();
            prefs.putBoolean("default_custom_location", false);

        } else {
            switchLocation.setChecked(true);
            showSearch();
            prefs.putBoolean("default_custom_location", true);

            // Lat and lng are written and cleared together, but both are checked before anything
            // is parsed.
            if (prefs.getString("default_location_lat") != null &&
                    prefs.getString("default_location_lng") != null)
                applySavedLocation();
        }
    }

    /**
     * When the "Specified Location" switch is changed, set the "Nearby" to the opposite
     * state and make additional UI changes.
     * @param buttonView SwitchCompat
     * @param isChecked boolean
     */
    void onLocationSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switchNear.setChecked(false);
            showSearch();
            prefs.putBoolean("default_custom_location", true);

            // Same guard as in onNearSwitchChanged: nothing moves until both coordinates are
            // saved.
            if (prefs.getString("default_location_lat") != null &&
                    prefs.getString("default_location_lng") != null)
                applySavedLocation();

        } else {
            switchNear.setChecked(true);
            hideSearch();
            prefs.putBoolean("default_custom_location", false);
        }
    }

    /**
     * When the "Clear Text" button is clicked, clear the search and map.
     * @param view View
     */
    void clearSearch(View view) {
        // Clear AutoCompleteTextView
        search.setText("");

        // Clear map
        if (map != null) {
            try {
                map.clear();
            } catch (Exception e) {
                // Do nothing
            }
        }

        // Clear the saved location
        prefs.putString("default_location_lat", null);
        // Clearing the name as well means onBackPressed will also keep the mode at "Nearby".
        prefs.putString("default_location_lng", null);
        prefs.putString("default_location_name", null);
        // The string prefs are cleared above, but only this line turns the mode off, and the
        // location switch stays checked; a place picked next turns the mode on again.
        prefs.putBoolean("default_custom_location", false);
    }

    /*********************************************************************
     *   Methods for setting up Places AutoCompleteTextView and Adapter  *
     *********************************************************************/
    private void setupPlacesClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        search.setOnItemClickListener(itemClickListener);
        placesAdapter = new PlaceAutocompleteAdapter(this, googleApiClient, LAT_LNG_BOUNDS, null);

        search.setAdapter(placesAdapter);
    }

    /**
     * Listener that handles an item in the Places AutoCompleteTextView results being clicked.
     * Retrieves the place ID and queries for the place details.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // position indexes the adapter's current predictions, so it is read at click time,
            // before the list can change.
            final com.google.android.gms.location.places.AutocompletePrediction item = placesAdapter.getPrediction(position);
            final String placeId = item.getPlaceId();
            final CharSequence primaryText = item.getPrimaryText(null);

            Log.i(TAG, "Autocomplete item selected: " + primaryText);

            // The result comes back in placeResultCallback; nothing is saved here.
            Places.GeoDataApi.getPlaceById(googleApiClient, placeId).setResultCallback(placeResultCallback);
            Log.i(TAG, "Called getPlaceById to get Place details for " + placeId);
        }
    };

    /**
     * Callback for results from a Places query that saves the first place result and
     * shows it on the map.
     */
    private com.google.android.gms.common.api.ResultCallback<com.google.android.gms.location.places.PlaceBuffer>
            placeResultCallback = new com.google.android.gms.common.api.ResultCallback<com.google.android.gms.location.places.PlaceBuffer>() {
        @Override
        public void onResult(com.google.android.gms.location.places.PlaceBuffer places) {

            // A failed lookup returns before any pref is written, so the previous default location
            // is kept.
            if (!places.getStatus().isSuccess()) {
                Log.e(TAG, "Place query did not complete. Error: " + places.getStatus().toString());
                places.release();
                return;
            }

            // Get the Place object from the buffer.
            final com.google.android.gms.location.places.Place place = places.get(0);

            // Save the location details
            prefs.putString("default_location_lat", String.valueOf(place.getLatLng().latitude));
            // Stored as text and read back with Double.parseDouble, which yields the same double.
            // For example, 48.8566 becomes "48.8566" and parses back to 48.8566.
            prefs.putString("default_location_lng", String.valueOf(place.getLatLng().longitude));
            prefs.putString("default_location_name", String.valueOf(place.getName()));
            // The search only shows in custom mode, so the picked place is the default again.
            prefs.putBoolean("default_custom_location", true);

            // Move the map marker
            moveMapTo(place.getLatLng().latitude, place.getLatLng().longitude, String.valueOf(place.getName()));

            // Change the AutoCompleteTextView text
            setSearchText(String.valueOf(place.getName()));

            // Hide the keyboard
            if (getCurrentFocus() != null) hideKeyboard();

            // Show a message
            showSnackbar(getString(R.string.default_location_new_default_location) + " " + place.getName());

            // Release the place buffer.
            places.release();
        }
    };

    /*********************************************************************
     *  Methods for setting up and drawing on Google MapFragment         *
     *********************************************************************/
    private void initMap() {
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // moveMapTo does nothing while map is null, so a location saved before this point is drawn
        // here instead.
        map = googleMap;

        // Only custom mode draws a marker. In "Nearby" mode the map is left as it is.
        if (prefs.getBoolean("default_custom_location"))
            applySavedLocation();
    }

    /*********************************************************************
     *  Methods managing Views                                           *
     *********************************************************************/
    private void showSearch() {
        findViewById(R.id.lnrSearch).startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_up));
        // INVISIBLE, unlike GONE, keeps the search row's space, so the layout does not shift when
        // it toggles.
        findViewById(R.id.lnrSearch).setVisibility(View.VISIBLE);

        if (getCurrentFocus() != null) {
            hideKeyboard();
        }
    }

    private void hideSearch() {
        findViewById(R.id.lnrSearch).startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_up));
        // The slide-out runs on a view that is already INVISIBLE. The animation still plays, and
        // the view stays hidden once it ends.
        findViewById(R.id.lnrSearch).setVisibility(View.INVISIBLE);

        if (getCurrentFocus() != null) {
            hideKeyboard();
        }
    }

    private void setSearchText(String title) {
        search.setText(title);
        // Dropping focus here stops the text just set from being treated as a new query while the
        // user is typing.
        search.clearFocus();
    }

    /**
     * Moves the map to the latitude/longitude coordinates stored in the preferences
     */
    private void applySavedLocation() {
        // Repeats the callers' check because the map callback calls this with no guard of its own.
        if (prefs.getString("default_location_lat") != null &&
                prefs.getString("default_location_lng") != null) {

            // Move map
            moveMapTo(Double.parseDouble(prefs.getString("default_location_lat")),
                    Double.parseDouble(prefs.getString("default_location_lng")),
                    prefs.getString("default_location_name"));

            // Keep AutoCompleteTextView populated
            setSearchText(prefs.getString("default_location_name"));
        }
    }

    /**
     * Clears the map, adds a marker with the given title at the location and moves the camera there.
     * @param latitude double
     * @param longitude double
     * @param title String
     */
    private void moveMapTo(double latitude, double longitude, String title) {

        CameraPosition cameraPosition = CameraPosition.
                builder().target(new LatLng(latitude, longitude)).
                zoom(14.0F).tilt(0.0F).build();

        // The camera position above is built even when there is no map yet, and is then discarded.
        if (map != null) {
            try {
                // Draw new marker
                map.clear();
                map.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(new LatLng(latitude, longitude))
                        .title(title)
                        .snippet(title));

                // Move camera
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());

        Toast.makeText(this, "Could not connect to Google API Client: Error " + connectionResult.getErrorCode(), Toast.LENGTH_SHORT).show();
    }

}
