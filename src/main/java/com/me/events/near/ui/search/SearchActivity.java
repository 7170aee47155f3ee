/*
 * Lets the user pick a location from either of two sources: Google Places autocomplete suggestions
 * in the toolbar search box, or a list of saved history with a current-location entry first.
 * Picking a suggestion triggers an asynchronous place-details lookup by id. Its callback returns
 * the name and coordinates as result extras, finishes the activity and asks the presenter to save
 * the place to history. initData relies on the presenter that initViews injects. The autocomplete
 * adapter created in onCreateOptionsMenu needs the Google API client that onCreate builds.
 * Pressing back returns a cancelled result.
 */
package com.me.events.near.ui.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.data.model.place.PlaceItem;
import com.me.events.near.di2.SearchComponentImpl;
import com.me.events.near.providers.SearchModule;

import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity
    implements GoogleApiClient.OnConnectionFailedListener, HistoryView {

  private static final String LOG_TAG = "SearchActivity";

  private static final LatLngBounds BOUNDS_INDIA =
      new LatLngBounds(new LatLng(0, 0), new LatLng(0, 0));

  /**
   * These fields are filled by SearchActivity_ViewBinding and set back to null on unbind.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
  @BindView(R.id.historyRecyclerView) RecyclerView historyRecyclerView;
  /**
   * Built in setupViews, then used both by the autocomplete adapter and by the place-details
   * lookup.
   */
  protected GoogleApiClient googleApiClient;
  /**
   * Package-private so that SearchActivity_MembersInjector can assign it.
   */
  SearchPresenter presenter;
  /**
   * Created in setupSearchView. The click listener reads it to turn a clicked row into its
   * prediction, so it must exist before any suggestion is clicked.
   */
  private PlaceAutocompleteAdapter autocompleteAdapter;
  private AdapterView.OnItemClickListener onItemClickListener =
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // The position indexes the adapter's current predictions. Only the place id is taken
          // here; the name and coordinates come from a second, asynchronous lookup that
          // placeDetailsCallback handles.
          final AutocompletePrediction item =
              autocompleteAdapter.getPrediction(position);

          final String placeId = item.getPlaceId();

          Log.i(LOG_TAG, "Autocomplete item selected: " + item.getPrimaryText(null));

          PendingResult<PlaceBuffer> placeResult =
              Places.GeoDataApi.getPlaceById(googleApiClient, placeId);
          placeResult.setResultCallback(placeDetailsCallback);

          Log.i(LOG_TAG, "Called getPlaceById to get Place details for " + placeId);
        }
      };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Once the toolbar is installed as the action bar, getSupportActionBar below returns it.
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.icon_back);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    setupViews();
  }

  /**
   * Besides returning the layout, this sets a 150 ms fade enter transition on Lollipop and later.
   * The status bar, navigation bar, app bar and toolbar are excluded so they stay still.
   * Window.requestFeature is only accepted before content is added, so this has to run before the
   * layout is set.
   */
  @Override public int getLayoutResId() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Transition transition = new Fade();
      transition.setDuration(150);
      transition.excludeTarget(android.R.id.statusBarBackground, true);
      transition.excludeTarget(android.R.id.navigationBarBackground, true);
      transition.excludeTarget(R.id.appBarLayout, true);
      transition.excludeTarget(R.id.toolbar, true);
      getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
      getWindow().setEnterTransition(transition);
    }

    return R.layout.activity_search;
  }

  @Override public void initViews() {
    // Builds the search component on top of the application's component and injects this activity,
    // which fills presenter. The SearchModule is given this activity.
    SearchComponentImpl.builder().appComponent(((BaseApplication) getApplication()).getAppComponent())
        .searchModule(new SearchModule(this))
        .build()
        .inject(this);
  }

  @Override public void initData() {
    // The view is attached before loading because loadHistory calls back into showHistory through
    // the presenter's view.
    presenter.attachView(this);
    presenter.loadHistory();
  }

  @Override public void onBackPressed() {
    // A cancelled result with an empty intent tells the caller that no place was picked. The fade
    // replaces the default exit animation.
    setResult(RESULT_CANCELED, new Intent());
    finish();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);

    // The search field is shown already expanded but without focus, at full width and on a
    // transparent background.
    SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setIconified(false);
    searchView.setIconifiedByDefault(false);
    searchView.clearFocus();
    searchView.setMaxWidth(Integer.MAX_VALUE);
    searchView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

    //remove search icon
    ImageView searchViewIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
    // The magnifier icon is removed from its parent layout rather than just hidden.
    ViewGroup linearLayoutSearchView = (ViewGroup) searchViewIcon.getParent();
    linearLayoutSearchView.removeView(searchViewIcon);

    searchView.findViewById(R.id.search_plate)
        .setBackgroundColor(getResources().getColor(R.color.white));

    setupSearchView(searchView);

    toolbar.setBackgroundColor(getResources().getColor(R.color.white));

    return true;
  }

  private void setupSearchView(SearchView searchView) {
    searchView.setQueryHint(getString(R.string.search_search_hint));

    // search_src_text is the SearchView's inner AutoCompleteTextView, so the Places adapter and
    // the click listener plug straight into it.
    AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
    searchTextView.setOnItemClickListener(onItemClickListener);
    // The adapter queries through googleApiClient, so setupViews must already have built it.
    autocompleteAdapter = new PlaceAutocompleteAdapter(this, googleApiClient, BOUNDS_INDIA, null);
    searchTextView.setAdapter(autocompleteAdapter);
  }

  /**
   * Runs when getPlaceById completes. On failure it logs the status, releases the buffer and
   * leaves the activity open. On success it reads only the first place in the buffer.
   */
  private ResultCallback<PlaceBuffer> placeDetailsCallback =
      new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
          if (!places.getStatus().isSuccess()) {
            Log.e(LOG_TAG,
                "Place query did not complete. Error: " + places.getStatus().toString());
            places.release();
            return;
          }
          final Place place = places.get(0);

          // The extras "location", "lat" and "lng" are the same ones a history pick in
          // SearchHistoryAdapter returns, so the caller reads both kinds of pick the same way.
          final Intent result = new Intent();
          result.putExtra("location", String.valueOf(place.getName()));
          result.putExtra("lat", place.getLatLng().latitude);
          result.putExtra("lng", place.getLatLng().longitude);
          setResult(RESULT_OK, result);

          finish();

          // The fade override is applied only below Lollipop. Newer versions use the window
          // transition set in getLayoutResId.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
          }

          // Saving happens after finish. finish only schedules the close, so this call still
          // reaches the presenter.
          presenter.saveLocation(
              new PlaceItem(String.valueOf(place.getName()), place.getLatLng().latitude,
                  place.getLatLng().longitude));

          // The buffer is released on this path too, once the place has been read.
          places.release();
        }
      };

  private void setupViews() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    layoutManager.setReverseLayout(true);
    layoutManager.setStackFromEnd(true);

    historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    // enableAutoManage ties the client's connection to this activity's lifecycle and sends
    // failures to onConnectionFailed. Only the Places geo data API is added.
    googleApiClient =
        new GoogleApiClient.Builder(this).enableAutoManage(this, 0, this)
            .addApi(Places.GEO_DATA_API)
            .build();
  }

  /**
   * A connection failure is logged with its error code and shown as a short snackbar. The activity
   * stays open.
   */
  @Override public void onConnectionFailed(ConnectionResult connectionResult) {
    Log.e(LOG_TAG,
        "onConnectionFailed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    Snackbar.make(findViewById(R.id.coordinatorLayout),
        R.string.error_error,
        Snackbar.LENGTH_SHORT).show();
  }

  /**
   * Reverses the passed list in place, so the last stored entry comes first. It then inserts a
   * current-location entry with null coordinates at index 0, which SearchHistoryAdapter treats as
   * special. Example: stored [A, B, C] is shown as [current location, C, B, A].
   */
  @Override public void showHistory(List<PlaceItem> items) {
    Collections.reverse(items);
    items.add(0, new PlaceItem(
        getString(R.string.search_current_location),
        null,
        null));
    historyRecyclerView.setAdapter(new SearchHistoryAdapter(items));
  }
}
