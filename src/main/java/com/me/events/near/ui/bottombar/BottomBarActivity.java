/*
 * Main screen of the app. Three bottom tabs swap the events, favorites and settings fragments into
 * one container, and a floating action menu opens the map, calendar and search screens. The
 * activity also runs a location library set up for a single fix with fine-location permission.
 * Each location outcome, success or failure, becomes a LocationInfo posted on the data manager for
 * other components. At start-up, a LocationInfo passed in the launching Intent under the key
 * notification takes precedence; otherwise the presenter's loadEvents runs. Results for request
 * codes 101 and 201 are handled here, and every other result goes to the location library.
 */
package com.me.events.near.ui.bottombar;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatDrawableManager;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;

import javax.inject.Inject;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.data.location.LocationInfo;
import com.me.events.near.di2.DaggerBottomBarComponent;
import com.me.events.near.providers.BottomBarModule;
import com.me.events.near.ui.calendar.CalendarActivity;
import com.me.events.near.ui.events.EventsFragment;
import com.me.events.near.ui.favorites.FavoritesFragment;
import com.me.events.near.ui.map.MapActivity;
import com.me.events.near.ui.searchevent.SearchEventActivity;
import com.me.events.near.ui.settings.SettingsFragment;
import com.me.events.near.util.EventTracker;
import com.me.events.near.views.CustomViewBehavior;

public class BottomBarActivity extends BaseActivity implements View.OnClickListener, com.yayandroid.locationmanager.listener.LocationListener, BottomBarView {
    /**
     * Used in onCreate right after super.onCreate, so it must be injected by then, as must the
     * bound views.
     */
    @Inject
    BottomBarPresenter presenter;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.bottomNavigation)
    AHBottomNavigation bottomNavigation;
    @BindView(R.id.floatingActionMenu)
    FloatingActionMenu floatingActionMenu;
    @BindView(R.id.floatingActionButtonMap)
    FloatingActionButton floatingActionButtonMap;
    @BindView(R.id.floatingActionButtonCalendar)
    FloatingActionButton floatingActionButtonCalendar;
    @BindView(R.id.floatingActionButtonSearch)
    FloatingActionButton floatingActionButtonSearch;
    private EventsFragment eventsFragment;
    private FavoritesFragment favoritesFragment;

    /**
     * Starts false, and within this class it is only ever set to false. Some other caller must set
     * it true before restoreFabMenu will show the menu again.
     */
    private boolean fabMenuRestorable = false;
    private com.yayandroid.locationmanager.LocationManager locationProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The events and favorites fragments are created once and reused on every tab switch,
        // while settings gets a new instance each time.
        eventsFragment = new EventsFragment();
        favoritesFragment = new FavoritesFragment();

        // The order in which items are added fixes the positions that onTabSelected switches on: 0
        // events, 1 favorites, 2 settings.
        final AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.title_home, R.drawable.ic_home_black_24dp, R.color.purple);
        final AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.title_favorites, R.drawable.icon_favorite, R.color.pink);
        final AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.title_settings, R.drawable.ic_dashboard_black_24dp, R.color.blue);
        // Add items
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.setAccentColor(Color.parseColor("#ffffff"));
        bottomNavigation.setInactiveColor(Color.parseColor("#99ffffff"));
        bottomNavigation.setBehaviorTranslationEnabled(true);
        bottomNavigation.setColored(true);
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> onTabSelected(position, wasSelected));
        floatingActionMenu.getMenuIconView().setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_add));
        floatingActionMenu.setMenuButtonHideAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_actions_view));
        floatingActionMenu.setMenuButtonShowAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up_actions_view));
        floatingActionButtonMap.setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_map));
        floatingActionButtonMap.setOnClickListener(this);
        floatingActionButtonCalendar.setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_calendar_search));
        floatingActionButtonCalendar.setOnClickListener(this);
        floatingActionButtonSearch.setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_search_web));
        floatingActionButtonSearch.setOnClickListener(this);
        // Attaches a custom CoordinatorLayout behavior to the menu; requestLayout applies the
        // changed layout params.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingActionMenu.getLayoutParams();
        layoutParams.setBehavior(new CustomViewBehavior(this));
        floatingActionMenu.requestLayout();


        // The menu starts hidden, without animation. Only restoreFabMenu shows it again.
        floatingActionMenu.hideMenu(false);
        // The home fragment is tagged with the title string so that onBackPressed can tell whether
        // it is showing.
        showFragment(eventsFragment, R.string.title_home);

        // One fix only, with keepTracking false, and fine-location permission requested. Play
        // Services is tried first, falling back to the platform providers. For the providers, 300
        // * 1000L = 300000 ms, so both the update interval and the acceptable age of a fix are 5
        // minutes. Accuracy must be within 10 m, and two wait periods of 10000 ms are set.
        com.yayandroid.locationmanager.configuration.LocationConfiguration request = new com.yayandroid.locationmanager.configuration.LocationConfiguration.Builder()
                .keepTracking(false)
                .askForPermission(new com.yayandroid.locationmanager.configuration.PermissionConfiguration.Builder().requiredPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                ).build())
                .useGooglePlayServices(new com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration.Builder().fallbackToDefault(true).askForGooglePlayServices(true).askForSettingsApi(true).failOnSettingsApiSuspended(true).ignoreLastKnowLocation(false).build())
                .useDefaultProviders(new com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration.Builder().requiredTimeInterval(300 * 1000L).requiredDistanceInterval(0L).acceptableAccuracy(10f).acceptableTimePeriod(300 * 1000L).setWaitPeriod(2, 10000L).setWaitPeriod(3, 10000L).build())
                .build();
        // notify(this) routes fixes and failures to the LocationListener callbacks below;
        // activity(this) gives the library an activity for its permission and settings prompts.
        locationProvider = new com.yayandroid.locationmanager.LocationManager.Builder(getApplicationContext())
                .configuration(request)
                .activity(this)
                .notify(this)
                .build();

        // A LocationInfo extra under the key notification replaces the normal start-up path.
        LocationInfo locationInfo = this.getIntent().getParcelableExtra("notification");
        if (locationInfo != null) {
            // With a fix, delivery is queued on the bottom bar view's message queue rather than
            // run inside onCreate. The early return means that neither loadEvents nor the
            // exit-transition change below runs on this path.
            if (locationInfo.getGotLocation()) {
                bottomNavigation.post(() -> deliverLocation(locationInfo));
                EventTracker.trackScreen("Notification Location");
                return;
            } else {

                // A notification without a fix falls back to the same loading as a normal launch.
                presenter.loadEvents();
            }

        } else {
            presenter.loadEvents();
        }

        // Clears the window exit transition; window transitions exist only from Lollipop on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setExitTransition(null);
        }

    }

    /**
     * Returns true for every position. wasSelected is not checked, so tapping the current tab
     * replaces its fragment again.
     */
    boolean onTabSelected(int position, boolean wasSelected) {
        switch (position) {
            case 0:
                showFragment(eventsFragment, R.string.title_home);
                // Only the events tab may bring back the FAB menu; the other two tabs hide it with
                // animation.
                restoreFabMenu();
                break;

            case 1:
                showFragment(favoritesFragment, R.string.title_favorites);
                floatingActionMenu.hideMenu(true);
                break;
            case 2:
                showFragment(SettingsFragment.newInstance(), R.string.title_settings);
                floatingActionMenu.hideMenu(true);
                break;
        }
        return true;
    }

    /**
     * Posts the location from the notification on the data manager, the same channel that the
     * location callbacks use.
     */
    void deliverLocation(LocationInfo locationInfo) {
        getDataManager().post(locationInfo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {

        // Builds the bottom-bar component from the application's app component and a module
        // holding this view, then fills the @Inject fields. This must happen before presenter is
        // used.
        DaggerBottomBarComponent.builder()
		.appComponent(((BaseApplication) getApplication()).getAppComponent())
                .bottomBarModule(new BottomBarModule(this))
				.build()
				.inject(this);

    }


    @Override
    public void initData() {
        // Gives the presenter this activity as its BottomBarView, so it can call back methods such
        // as showLocation.
        presenter.attachView(this);
    }


    @Override
    public void onBackPressed() {
        // When no fragment carries the home tag, another tab is showing, so Back selects tab 0
        // instead of leaving the activity.
        if (getSupportFragmentManager().findFragmentByTag(getString(R.string.title_home)) == null) {
            bottomNavigation.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;
        switch (item.getItemId()) {
            // The toolbar home button is consumed and does nothing.
            case android.R.id.home:
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any NullPointerException thrown while tearing down the location manager is logged, not
        // rethrown.
        try {
            locationProvider.onDestroy();
        } catch (NullPointerException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes an open FAB menu without animation when the activity is no longer visible.
        setMenuVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings back the bottom bar if scrolling translated it off screen; translation behavior
        // is enabled in onCreate.
        bottomNavigation.restoreBottomNavigation(true);
        setMenuVisible(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101, the result code is not checked: a fresh fix is always requested and the
        // FAB menu stays hidden.
        if (requestCode == 101) {
            locationProvider.get();
            floatingActionMenu.hideMenu(false);
            setFabMenuRestorable(false);
        } else if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // For request 201 with RESULT_OK, the current extra chooses between a new device fix
            // and the place carried in the result.
            if (data.getBooleanExtra("current", false)) {
                locationProvider.get();
            } else {
                // Cancels any pending device request so that a late fix cannot post over the
                // chosen place.
                locationProvider.cancel();
                EventTracker.trackScreen("Search Location");
                // Missing lat or lng extras default to 0.0.
                getDataManager().post(new LocationInfo(true, data.getStringExtra("location"), data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0)));
            }
            setFabMenuRestorable(false);
            floatingActionMenu.hideMenu(false);

        } else {
            // Every other request, including 201 with a non-OK result, goes to the location
            // library so it can handle its own permission and settings screens.
            locationProvider.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the library learns the outcome of its fine-location permission request.
        locationProvider.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onProcessTypeChanged(int cause) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // A successful fix is posted with the your_location string as its name, and the FAB menu
        // is then hidden.
        getDataManager().post(new LocationInfo(true, getString(R.string.your_location), location.getLatitude(), location.getLongitude()));
        EventTracker.trackScreen("Current Location");
        floatingActionMenu.hideMenu(false);
    }

    @Override
    public void onLocationFailed(int type) {
        // A failure posts a LocationInfo whose flag is false and whose name and coordinates are
        // null.
        getDataManager().post(new LocationInfo(false));

    }

    @Override
    public void onPermissionGranted(boolean alreadyHadPermission) {
        timber.log.Timber.d("onPermissionGranted", alreadyHadPermission);
        // A newly granted permission posts a no-location result; when the permission was already
        // held, nothing is posted.
        if (!alreadyHadPermission) getDataManager().post(new LocationInfo(false));

    }


    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        timber.log.Timber.d("onStatusChanged1", s);
        timber.log.Timber.d("onStatusChanged2", i);
        timber.log.Timber.d("onStatusChanged3", bundle);
    }

    @Override
    public void onProviderEnabled(String s) {
        timber.log.Timber.d("onProviderEnabled", s);
    }

    @Override
    public void onProviderDisabled(String s) {
        timber.log.Timber.d("onProviderDisabled", s);
        // A disabled provider is handled like a failure: a no-location result is posted and the
        // menu is hidden.
        getDataManager().post(new LocationInfo(false));
        floatingActionMenu.hideMenu(false);
    }


    @Override
    public void onClick(View v) {
        // All three buttons open their screen the same way: a scene transition on Lollipop and
        // later, otherwise a slide-up override animation.
        switch (v.getId()) {
            case R.id.floatingActionButtonMap:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
                    startActivity(new Intent(this, MapActivity.class), options.toBundle());

                } else {
                    startActivity(new Intent(this, MapActivity.class));
                    overridePendingTransition(R.anim.slide_in_up
                            , R.anim.slide_out_up);
                }
                break;

            case R.id.floatingActionButtonCalendar:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
                    startActivity(new Intent(this, CalendarActivity.class), options.toBundle());

                } else {
                    startActivity(new Intent(this, CalendarActivity.class));
                    overridePendingTransition(R.anim.slide_in_up
                            , R.anim.slide_out_up);
                }
                break;

            case R.id.floatingActionButtonSearch:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
                    startActivity(new Intent(this, SearchEventActivity.class), options.toBundle());

                } else {
                    startActivity(new Intent(this, SearchEventActivity.class));
                    overridePendingTransition(R.anim.slide_in_up
                            , R.anim.slide_out_up);
                }
                break;

        }
    }

    /**
     * replace removes whatever fragment is in the content container, and the title string becomes
     * the tag that onBackPressed looks up. commit schedules the transaction rather than running it
     * immediately.
     */
    private void showFragment(Fragment fragment, int titleRes) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, getString(titleRes))
                .commit();
    }


    @Override
    public void openLocationPicker() {
        // Starts a new location request; the result arrives in onLocationChanged or in one of the
        // failure callbacks.
        locationProvider.get();
    }


    @Override
    public void showLocation(LocationInfo locationInfo) {
        // Like the notification path, the post is queued through the bottom bar view; the screen
        // is then tracked as the default location.
        bottomNavigation.post(() -> saveLocation(locationInfo));
        EventTracker.trackScreen("Default Location");
    }

    void saveLocation(LocationInfo locationInfo) {
        getDataManager().post(locationInfo);

    }

    public void restoreFabMenu() {
        // Shows the menu, with animation, only when fabMenuRestorable is true.
        if (fabMenuRestorable)
            floatingActionMenu.showMenu(true);
    }

    public void setMenuVisible(boolean visible) {
        // Acts only when the menu is open. visible is passed as close's animate flag, so onStop
        // closes the menu instantly and onResume closes it with animation.
        if (floatingActionMenu != null && floatingActionMenu.isOpened())
            floatingActionMenu.close(visible);
    }

    public void setFabMenuRestorable(boolean fabMenuRestorable) {
        this.fabMenuRestorable = fabMenuRestorable;
    }

}
