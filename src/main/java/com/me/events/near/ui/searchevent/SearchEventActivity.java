/*
 * Turns text typed into the search bar into a filtered list of events. Each change is lowercased,
 * updates the clear action, empties the list when the field is blank, and otherwise waits out a
 * 300 ms debounce before calling presenter.filterEvents, which answers through showEvents.
 * hasSearchText is shared by the text stream, the options menu and searchEvents. presenter is
 * assigned only by the injection in initViews, so initData depends on that having run first.
 */
package com.me.events.near.ui.searchevent;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.di2.SearchEventComponentImpl;
import com.me.events.near.providers.SearchEventModule;
import com.me.events.near.util.EventTracker;
import com.me.events.near.views.EmptyStateRecyclerView;
import com.me.events.near.views.Searchbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchEventActivity extends BaseActivity implements SearchEventView {

    @BindView(R.id.searchToolbar) Searchbar searchToolbar;
    @BindView(R.id.searchRecyclerView) EmptyStateRecyclerView searchRecyclerView;

    private SearchEventAdapter adapter;
    /**
     * Starts true so the first menu build inflates the clear action. updateMenuState overwrites it
     * on every emitted text, and RxTextView.textChanges also emits the current text on
     * subscription.
     */
    private Boolean hasSearchText = true;
    /**
     * Holds the text-change subscription so onDestroy can stop it from calling back into a
     * destroyed activity.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Left package-visible because SearchEventActivityInjector assigns it directly.
     */
    SearchEventPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Making the search bar the action bar routes the home arrow and the clear item to
        // onOptionsItemSelected.
        setSupportActionBar(searchToolbar);
        searchToolbar.setNavigationIcon(R.drawable.icon_back);
        EventTracker.trackAction("Search Events");
        setupSearch();
    }

    @Override
    public int getLayoutResId() {
        // Android allows Window.requestFeature only before content is added, which is why the
        // transition setup sits with the layout id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = new Slide();
            transition.setDuration(300);
            // The status bar, navigation bar and toolbar are excluded so they stay put while the
            // content slides in.
            transition.excludeTarget(android.R.id.statusBarBackground, true);
            transition.excludeTarget(android.R.id.navigationBarBackground, true);
            transition.excludeTarget(R.id.toolbar, true);
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(transition);
        }
        return R.layout.activity_search_event;
    }

    @Override
    public void initViews() {
        // Builds the screen's component from the app-wide component and a module holding this
        // activity, then fills presenter and the base class's injected field.
        SearchEventComponentImpl.builder()
                .appComponent(((BaseApplication)getApplication()).getAppComponent())
                .searchEventModule(new SearchEventModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // Attaching first lets the presenter's getView() return this activity when results arrive.
        presenter.attachView(this);
        presenter.loadEvents();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu call, so an empty field leaves the menu
        // without the clear action.
        if(hasSearchText){
            getMenuInflater().inflate(R.menu.menu_search_event, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean opened;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                opened = true;
                break;
            case R.id.action_clear:
                // Clearing fires textChanges with an empty string, which hides this action and
                // empties the list through validateQuery.
                searchToolbar.clearText();
                opened = true;
                break;
            default:
                opened = super.onOptionsItemSelected(item);
                break;
        }
        return opened;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Older versions get no window enter transition, so a slide animation is applied here
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
        // isAcceptingText is true while an editor is connected to the soft keyboard.
        boolean keyboard = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText();
        if (keyboard) {
            hideKeyboard();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!subscriptions.isDisposed())
            subscriptions.dispose();
    }

    private void setupSearch(){
        adapter = new SearchEventAdapter();
        // Tablets show results in two columns and phones in one.
        if (getResources().getBoolean(R.bool.isTablet)) {
            searchRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        searchRecyclerView.setAdapter(adapter);
        // For example, typing "Jaz" quickly runs both filters for each of "j", "ja" and "jaz", but
        // only "jaz" reaches searchEvents after 300 ms with no typing. A blank field is handled
        // before the debounce, so the list empties at once. debounce emits on its own timer
        // thread, so observeOn brings searchEvents back to the main thread.
        subscriptions.add(
                RxTextView.textChanges(searchToolbar.getEditText())
                .map(seq -> seq.toString().toLowerCase())
                .filter(this::updateMenuState)
                .filter(this::validateQuery)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::searchEvents)
        );
    }

    /**
     * query is always lowercase and non-empty here; it is dropped if the field is empty by now.
     */
    void searchEvents(String query) throws Exception {
        // The field was cleared while this query waited out the debounce.
        if (!hasSearchText) return;
        presenter.filterEvents(query);
    }

    // Shows the clear action only while there is text; never filters anything out.
    private boolean updateMenuState(CharSequence query) {
        hasSearchText = query.length() > 0;
        // This makes onCreateOptionsMenu run again and read the new hasSearchText.
        invalidateOptionsMenu();
        return true;
    }

    // An empty query clears the results instead of searching.
    private boolean validateQuery(CharSequence seq) {
        boolean isValid = false;
        if (seq.length() > 0) {
            isValid = true;
        } else {
            // Passing null empties the list, because getItemCount reports 0 for a null list.
            adapter.setEvents(null);
        }
        return isValid;
    }

    @Override
    public void showEvents(List<Event> events) {
        // The presenter always passes a new list, so an empty result also clears the screen.
        adapter.setEvents(events);
    }
}
