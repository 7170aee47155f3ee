/*
 * Shows the nearby-events screen and carries out the UI side of a presenter. initViews injects the
 * presenter through a Dagger component and initData attaches this view to it; location results
 * arrive in handleEvent, are kept for retries and passed to the presenter, which answers through
 * the show and hide callbacks. The first result list arrives in showEventsNear, which creates the
 * adapter and turns on the options menu, and later filtered lists reuse that adapter through
 * showEvents, so showEvents needs showEventsNear to have run first. The toolbar title lives in
 * header so it can be applied whenever the toolbar is ready.
 */
package com.me.events.near.ui.events;

import android.app.ActivityOptions;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import butterknife.BindView;
import butterknife.OnClick;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.base.BaseFragment;
import com.me.events.near.callbacks.DataCallback;
import com.me.events.near.data.action.ErrorAction;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.filter.EventFilter;
import com.me.events.near.data.model.toolbar.ToolbarTitle;
import com.me.events.near.di2.DaggerEventsComponent;
import com.me.events.near.providers.EventsModule;
import com.me.events.near.ui.bottombar.BottomBarActivity;
import com.me.events.near.ui.calendar.CalendarActivity;
import com.me.events.near.ui.map.MapActivity;
import com.me.events.near.ui.search.SearchActivity;
import com.me.events.near.ui.searchevent.SearchEventActivity;
import com.me.events.near.util.Analytics;
import com.me.events.near.util.EventTracker;
import com.me.events.near.views.RatingDialog;
import com.me.events.near.views.SortDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Fragment to populate and show list of events and handle UI logic
 */
public class EventsFragment extends BaseFragment
        implements DataCallback, EventsView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.eventsRecyclerView)
    RecyclerView eventsRecyclerView;
    @BindView(R.id.loadingText)
    TextView loadingText;
    @BindView(R.id.erroText)
    TextView erroText;
    @BindView(R.id.errorButton)
    Button errorButton;
    /**
     * Null until showEventsNear; showEvents and the tablet span lookup both read it.
     */
    private EventsAdapter eventsAdapter;
    /**
     * Read by onCreateOptionsMenu: the menu is inflated only once events have been shown, and
     * hideLoading turns it off again.
     */
    private Boolean hasMenu = false;
    /**
     * Holds the action for the error button. The show*Error methods set an ErrorAction code, which
     * checkout compares against.
     */
    private int errorAction = 0;
    /**
     * One dialog instance is reused on every filter tap; onOptionsItemSelected checks its tag so
     * it is not shown twice.
     */
    private SortDialog sortDialog = SortDialog.newInstance();
    /**
     * The last location result passed to handleEvent, resent to the presenter when the retry
     * button is pressed.
     */
    private Object pendingData;
    private boolean hasLocation = false;
    /**
     * Keeps the toolbar title and subtitle so they can be reapplied to the toolbar in
     * onActivityCreated.
     */
    private ToolbarTitle header;

    @Inject
    EventsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Only sets the default when no header exists yet, so a title already stored on this
        // instance is kept.
        if (header == null) {
            header = new ToolbarTitle(getString(R.string.app_name), null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebuilding the menu makes onCreateOptionsMenu run again with the current hasMenu value.
        getActivity().invalidateOptionsMenu();
        toolbar.setTitle(header.getTitle());
        toolbar.setSubtitle(header.getSubTitle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // View setup runs only when getView() has a view, and the same view is returned.
        if (getView() != null) {
            ((android.support.v7.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.icon_search);
            // Tapping the navigation icon or anywhere else on the toolbar opens the same search
            // screen.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
            toolbar.setOnClickListener(this::onTitleClick);
            setupLayoutManager();
            subscribeEvents();
        }
        return getView();
    }

    @SuppressWarnings("unused")
    void onTitleClick(View view) {
        openSearch();
    }

    @SuppressWarnings("unused")
    void onNavigationClick(View view) {
        openSearch();
    }

    private void openSearch() {
        final Intent intent = new Intent(getActivity(), SearchActivity.class);
        if (Build.VERSION.SDK_INT >= 21) {
            // Started on getActivity(), so the result for request code 201 goes to the activity rather than
            // to this fragment.
            getActivity().startActivityForResult(intent, 201, ActivityOptions
                    .makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            getActivity().startActivityForResult(intent, 201);
            getActivity().overridePendingTransition(android.R.anim.fade_in,
                                          android.R.anim.fade_out);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_events;
    }

    @Override
    public void initViews() {
        // Builds the events component on top of the application's component, with an EventsModule
        // given this fragment, and fills the injected presenter field.
        DaggerEventsComponent.builder()
                .appComponent(((BaseApplication) getActivity().getApplication())
                                      .getAppComponent())
                .eventsModule(new EventsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // presenter must already be injected here, so initViews has to run before this.
        presenter.attachView(this);

    }

    @Override
    public void handleEvent(Object event) {
        // Stored first so checkout can resend exactly this result if loading fails.
        pendingData = event;
        presenter.onLocationResult(event);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Without events the menu stays empty; super is still called either way.
        if (hasMenu) {
            inflater.inflate(R.menu.menu_events_list, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_calendar:
                handled = true;
                // Each of the three screen items follows the same pattern: a scene transition on
                // API 21 and up, otherwise a plain start followed by a fade.
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(new Intent(getActivity(), CalendarActivity.class),
                                  ActivityOptions
                                          .makeSceneTransitionAnimation(getActivity())
                                          .toBundle());
                } else {
                    startActivity(new Intent(getActivity(), CalendarActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                break;
            case R.id.action_event_map:
                handled = true;
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(new Intent(getActivity(), MapActivity.class),
                            ActivityOptions
                                    .makeSceneTransitionAnimation(getActivity())
                                    .toBundle());
                } else {
                    startActivity(new Intent(getActivity(), MapActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                break;
            case R.id.action_event_search:
                handled = true;
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(new Intent(getActivity(), SearchEventActivity.class),
                            ActivityOptions
                                    .makeSceneTransitionAnimation(getActivity())
                                    .toBundle());
                } else {
                    startActivity(new Intent(getActivity(), SearchEventActivity.class));
                    getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                break;
            case R.id.action_filter:
                // Checking the tag keeps the single sortDialog instance from being added to the
                // fragment manager a second time.
                if (getChildFragmentManager().findFragmentByTag("SortDialog") == null) {
                    sortDialog.show(getChildFragmentManager(), "SortDialog");
                }
                handled = true;
                break;
            default:
                // Unknown items go to the base implementation, whose result is passed on.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.errorButton)
    public void checkout() {
        // errorAction starts at 0 and is set by showGenericError, showNetworkError or
        // showLocationUnavailable; retry resends pendingData, while settings opens the system
        // location settings with request code 101 on the activity.
        if (errorAction == ErrorAction.RETRY.getCode()) {
            presenter.onLocationResult(pendingData);
        } else if (errorAction == ErrorAction.SETTINGS.getCode()) {
            getActivity().startActivityForResult(new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101);
        }
    }

    @Override
    public void showLoading() {
        loadingText.setText(R.string.events_loading_events_message);
        // The error panel is hidden before the loading panel appears, so an earlier error does not
        // stay on screen during a new load.
        hideError();
        showLoadingPanel();
    }

    @Override
    public void showGenericError() {
        showError();
        erroText.setText(R.string.error_error);
        errorButton.setText(R.string.error_retry);
        errorAction = ErrorAction.RETRY.getCode();
    }

    @Override
    public void showLocationUnavailable() {
        // Unlike the other two error views, this one points the button at the location settings,
        // so checkout opens them rather than retrying.
        showError();
        erroText.setText(R.string.error_settings_message);
        errorButton.setText(R.string.error_settings);
        errorAction = ErrorAction.SETTINGS.getCode();
    }

    @Override
    public void showNetworkError() {
        showError();
        erroText.setText(R.string.error_internet_connection_message);
        errorButton.setText(R.string.error_retry);
        errorAction = ErrorAction.RETRY.getCode();
    }

    @Override
    public void showEventsNear(List<List<Event>> events, Location location) {
        hideLoadingPanel();
        // A fresh adapter replaces any earlier one; the span lookup and showEvents then use this
        // instance.
        eventsAdapter = new EventsAdapter(events);
        eventsRecyclerView.setAdapter(eventsAdapter);
        // hasMenu is set before the invalidate call so the rebuilt menu includes the items.
        hasMenu = true;
        // The menu is refreshed only when isAdded() is true. hasMenu still applies the next time the
        // menu is built.
        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }
        ((BottomBarActivity) getActivity()).setFabMenuRestorable(true);
        ((BottomBarActivity) getActivity()).restoreFabMenu();
    }

    @Override
    public void showTitle(String title) {
        // header keeps the formatted title, so onActivityCreated can apply it even if the toolbar
        // is not updated now.
        header.setTitle(getString(R.string.near_placeholder,
                                    title));
        if (isAdded()) {
            toolbar.setTitle(header.getTitle());
        }
    }

    @Override
    public void showEventCount(String count) {
    }

    @Override
    public void showEvents(List<List<Event>> events) {
        hideLoadingPanel();
        // eventsAdapter must exist here, so this callback is only valid after showEventsNear has
        // created it.
        eventsAdapter.updateEvents(events);
    }

    @Override
    public void hideLoading() {
        // Resets the toolbar to the app name with no subtitle and removes the options menu; header
        // is updated too so onActivityCreated shows the same reset title.
        header.setTitle(
                getString(R.string.app_name));
        header.setSubTitle(null);
        toolbar.setTitle(header.getTitle());
        toolbar.setSubtitle(header.getSubTitle());
        hasMenu = false;
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDataLoaded(EventFilter filter) {
        // Shows the loading panel before asking the presenter to apply the filter; showEvents
        // hides it again.
        showLoadingPanel();
        presenter.applyFilter(filter);
    }

    @Override
    public void showLocation(Location location) {
        // Geocoding runs inside the emitter with BUFFER backpressure. Addresses go to
        // trackLocation and failures go to logError. onDestroy disposes it with the others.
        disposables.add(Flowable.<List<Address>>create(emitter -> geocodeLocation(location, emitter),

               io.reactivex.BackpressureStrategy.BUFFER)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::trackLocation,
                                this::logError));
    }

    /**
     * Runs on an io thread because of subscribeOn, and observeOn delivers results on the main
     * thread. The lookup asks for at most one English-locale address; an IOException is printed
     * and an empty list is emitted, while any other exception thrown here ends the stream through
     * onError and reaches logError.
     */
    void geocodeLocation(Location location,
                    FlowableEmitter<List<Address>> e) throws Exception {
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = new Geocoder(getContext(), Locale.ENGLISH)
                    .getFromLocation(location.getLatitude(),
                                     location.getLongitude(), 1);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // onComplete after the single onNext ends the stream, so each showLocation call geocodes
        // once.
        e.onNext(addresses);
        e.onComplete();
    }

    @Override
    public void showRateDialog() {
        // Uses the activity's support fragment manager, so the dialog belongs to the activity
        // rather than to this fragment.
        RatingDialog.newInstance().show(getActivity().getSupportFragmentManager(),
                                            "RatingDialog");
    }

    void logError(Throwable t) {
        timber.log.Timber.e(t);
    }

    void trackLocation(List<Address> addresses) {
        // An empty list, as emitted after a failed lookup, records nothing; otherwise only the
        // first address is used: its country for both trackers, plus its city for Analytics.
        if (addresses.size() > 0) {
            EventTracker.trackEventWithProperty("Location", "Name",
                                                 addresses.get(0)
                                                         .getCountryName());
            Analytics.logEvent(
                    getContext(), Analytics.locationSearch,
                    Analytics.country, addresses.get(0).getCountryName(),
                    Analytics.city, addresses.get(0).getLocality());
        }
    }

    private void setupLayoutManager() {
        // Tablets get a two-column grid; phones get a single vertical list.
        if (getResources().getBoolean(R.bool.isTablet)) {
            final GridLayoutManager layoutManager
                    = new GridLayoutManager(getActivity(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager
                    .SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize;
                    // Example: positions 0 and 1 are headers and span both columns, while
                    // positions 2 and 3 are event cards of span 1 and share one row.
                    switch (eventsAdapter.getItemViewType(position)) {
                        case 2:
                            spanSize = 1;
                            break;
                        default:
                            spanSize = 2;
                            break;
                    }
                    return spanSize;
                }
            });
            eventsRecyclerView.setLayoutManager(layoutManager);
        } else {
            eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    private void showLoadingPanel() {
        // getView() must be non-null, so these panel helpers only work while the fragment's view
        // exists.
        getView().findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
    }

    private void hideLoadingPanel() {
        getView().findViewById(R.id.loadingPanel).setVisibility(View.GONE);
    }

    private void showError() {
        getView().findViewById(R.id.viewSettings).setVisibility(View.VISIBLE);
    }

    private void hideError() {
        getView().findViewById(R.id.viewSettings).setVisibility(View.GONE);
    }
}
