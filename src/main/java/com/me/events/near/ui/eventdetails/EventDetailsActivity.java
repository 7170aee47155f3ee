/*
 * Shows one event passed in the launching intent: onCreate copies it into a SavedEvent used for
 * favorites, sets up the toolbar, builds info, location and photos tabs in a ViewPager, and picks
 * the floating button's action from the ticket link and phone number. setupContent also loads the
 * cover image as a bitmap and derives a palette from it, then applyPalette tints the status bar,
 * app bar, floating button and the info tab's button. It also parses the start time into the
 * calendar that the calendar menu action uses. Menu actions toggle favorites through the injected
 * AppPreferences and post the SavedEvent to the data manager.
 */
package com.me.events.near.ui.eventdetails;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.Toolbar;
import android.transition.Fade;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.di2.DaggerEventDetailsComponent;
import com.me.events.near.providers.EventDetailsModule;
import com.me.events.near.ui.eventdetails.info.EventDetailsInfoFragment;
import com.me.events.near.ui.eventdetails.location.EventDetailsLocationFragment;
import com.me.events.near.ui.eventdetails.photos.EventDetailsPhotosFragment;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.Analytics;
import com.me.events.near.util.EventTracker;
import com.me.events.near.util.ExternalLauncher;
import com.me.events.near.util.TabPagerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EventDetailsActivity extends BaseActivity {

    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.floatingActionButton) FloatingActionButton floatingActionButton;

    /**
     * Injected by EventDetailsActivity_MembersInjector; onPrepareOptionsMenu and
     * onOptionsItemSelected ask it whether eventItem is a favorite to pick the icon and the toggle
     * direction.
     */
    AppPreferences favorites;

    /**
     * Read from the "event" intent extra; when it is absent onCreate skips all setup, so the tabs,
     * toolbar, button and eventItem stay unset.
     */
    private Event event;

    /**
     * Object stored in and compared against favorites; its added flag is set true or false on each
     * toggle before it is posted.
     */
    private SavedEvent eventItem;

    private TabPagerAdapter pagerAdapter;
    /**
     * Taken from the menu in onPrepareOptionsMenu; the favorite case of onOptionsItemSelected
     * changes its icon directly without re-preparing the menu.
     */
    private MenuItem favoriteMenuItem;

    /**
     * Pattern has no zone or fraction part; parse(String) reads from the start and ignores text
     * left after the seconds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale(Locale.getDefault().getISO3Language()));
    /**
     * Starts at the current time and keeps it unless setupContent parses a start time into it.
     */
    private Calendar calendar = Calendar.getInstance();
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.event = getIntent().getParcelableExtra("event");
        if (event != null) {

            EventTracker.trackEventWithProperty("View Event", "Name", this.event.getName());

            // Copies every field the constructor takes; the display time is set separately on the
            // next statement.
            eventItem = new SavedEvent(
                    event.getId(),
                    event.getName(),
                    event.getType(),
                    event.getCoverPicture(),
                    event.getProfilePicture(),
                    event.getDescription(),
                    event.getDistance(),
                    event.getStartTime(),
                    event.getEndTime(),
                    event.getTimeFromNow(),
                    event.getCategory(),
                    event.getStats(),
                    event.getVenue(),
                    event.getPhone(),
                    event.getTicketing(),
                    event.getPlace());
            eventItem.setDisplayTime(event.getDisplayTime());

            // The toolbar must be installed before getSupportActionBar() returns it; up navigation
            // sends the home item to onOptionsItemSelected, which calls onBackPressed.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            setupContent();

            // The "sponsored" extra only chooses which analytics event name is logged; both
            // branches log the event and venue names, so the venue must be non-null here.
            if (getIntent().getBooleanExtra("sponsored", false)){
                Analytics.logEvent(this, Analytics.hotEventDetails, Analytics.eventName, this.event.getName(), Analytics.venueName, this.event.getVenue().getName());
            }else {
                Analytics.logEvent(this, Analytics.eventDetails, Analytics.eventName, this.event.getName(), Analytics.venueName, this.event.getVenue().getName());
            }


            // Set action button


            if (this.event.getTicketing() != null) {
                // Button priority: a ticket URI wins; otherwise a phone number above zero shows
                // the dial button; otherwise the button is hidden. Example: ticketing present, no
                // URI, phone 42, so the phone icon and onTicketingPhoneClick are used.
                if (this.event.getTicketing().getTicketUri() != null) {
                    floatingActionButton.setVisibility(View.VISIBLE);
                    floatingActionButton.setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_ticket));
                    floatingActionButton.setOnClickListener(this::onTicketClick);
                } else {
                    // Hidden first so the button stays gone when the phone number is zero or
                    // negative.
                    floatingActionButton.setVisibility(View.GONE);
                    if (this.event.getPhone() > 0L){
                        floatingActionButton.setVisibility(View.VISIBLE);
                        floatingActionButton.setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_phone));
                        floatingActionButton.setOnClickListener(this::onTicketingPhoneClick);
                    }
                }
            }else {
                floatingActionButton.setVisibility(View.GONE);
                if (this.event.getPhone() > 0L){
                    floatingActionButton.setVisibility(View.VISIBLE);
                    floatingActionButton.setImageDrawable(AppCompatDrawableManager.get().getDrawable(this, R.drawable.icon_phone));
                    floatingActionButton.setOnClickListener(this::onPhoneClick);
                }
            }
        }
    }

    /**
     * Only attached when the ticket URI was non-null in onCreate.
     */
    void onTicketClick(View v) {
        ExternalLauncher.openUrl(event.getTicketing().getTicketUri(), this);
    }

    /**
     * Same number as onPhoneClick; the two handlers differ only in which onCreate branch attaches
     * them.
     */
    void onTicketingPhoneClick(View v) {
        dialPhone(String.valueOf(event.getPhone()));
    }

    void onPhoneClick(View v) {
        dialPhone(String.valueOf(event.getPhone()));
    }

    /**
     * On Lollipop and later it requests content transitions and sets a fade enter transition
     * before returning the layout; requestFeature has to run before the content view is set.
     */
    @Override
    public int getLayoutResId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Fade fade = new Fade();
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(fade);
        }
        return R.layout.activity_event_details;
    }

    /**
     * Builds the screen's component from the application's component and injects this activity,
     * which fills favorites and the data manager.
     */
    @Override
    public void initViews() {
        DaggerEventDetailsComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .eventDetailsModule(new EventDetailsModule())
                .build().inject(this);
    }

    @Override
    public void initData() {
        // Do nothing
    }

    /**
     * Below Lollipop no window transition is set, so a fade animation is applied when the activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_event, menu);
        // Kept so other code can reach the inflated menu.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icon is recomputed from the stored favorites every time the menu is prepared.
        if (favorites.isFavorite(eventItem)) {
            favoriteMenuItem = menu.findItem(R.id.action_favorite);
            favoriteMenuItem.setIcon(R.drawable.icon_favorite_red);
        } else {
            favoriteMenuItem = menu.findItem(R.id.action_favorite);
            favoriteMenuItem.setIcon(R.drawable.icon_favorite_border);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, handled or not.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_calendar:
                // Uses the calendar from setupContent, which is the current time when the start
                // time was missing or failed to parse; venue and location must be non-null.
                ExternalLauncher.addToCalendar(event.getName(), event.getVenue().getLocation().getStreet(), event.getVenue().getLocation().getCity(), calendar, this);
                EventTracker.trackAction("Calendar Event");
                break;

            case R.id.action_favorite:
                // The toggle direction comes from the stored favorites, not from the current icon.
                if (favorites.isFavorite(eventItem)) {
                    removeFromFavorites();
                    favoriteMenuItem.setIcon(R.drawable.icon_favorite_border);
                    EventTracker.trackAction("Unfavorite Event");
                } else {
                    addToFavorites();
                    favoriteMenuItem.setIcon(R.drawable.icon_favorite_red);
                    EventTracker.trackAction("Favorite Event");
                }
                break;

            case R.id.action_share:
                ExternalLauncher.shareEvent(event.getName(), event.getId(), this);
                EventTracker.trackAction("Share Event");
                break;
        }
        return true;
    }

    /**
     * Clearing pagerAdapter lets onPaletteGenerated drop palette results that arrive after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            viewPager = null;
            pagerAdapter = null;
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private void dialPhone(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNo));
        startActivity(intent);
    }

    private void setupContent() {
        // Page order matters: applyPalette casts page 0 to EventDetailsInfoFragment.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(EventDetailsInfoFragment.newInstance(event),
                getString(R.string.details_title_info));
        pagerAdapter.addFragment(EventDetailsLocationFragment.newInstance(event.getVenue().getLocation()),
                getString(R.string.details_title_location));
        pagerAdapter.addFragment(EventDetailsPhotosFragment.newInstance(event.getId(), event.getName()),
                getString(R.string.details_title_photos));
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Tab titles come from the titles given to addFragment.
        tabLayout.setupWithViewPager(viewPager);

        // Load the cover as a bitmap and tint the bars from its palette
        Glide.with(this)
                .load(event.getCoverPicture())
                .asBitmap()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                    // Palette.generate with a listener computes the palette off the main thread
                    // and delivers it to the listener.
                    void generatePalette(Bitmap bitmap) {
                        android.support.v7.graphics.Palette.from(bitmap).generate(this::onPaletteGenerated);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
                        // Posts palette generation to the main thread before starting it.
                        runOnUiThread(() -> generatePalette(bitmap));
                    }

                    void onPaletteGenerated(android.support.v7.graphics.Palette palette) {
                        // onDestroy clears pagerAdapter; a palette that comes later is dropped.
                        if (pagerAdapter == null) return;
                        // The first non-null of the vibrant and muted swatches is used; if both are
                        // null the default colors stay.
                        if (palette.getVibrantSwatch() != null) {
                            // Color and lightColor are the same swatch color, so every tinted view
                            // gets one color.
                            applyPalette(palette.getVibrantSwatch().getRgb(), palette.getVibrantSwatch().getRgb());
                        } else if (palette.getMutedSwatch() != null) {
                            applyPalette(palette.getMutedSwatch().getRgb(), palette.getMutedSwatch().getRgb());
                        }
                    }
                });

        try {
            // On ParseException, or with no start time, the calendar keeps its current value and
            // the screen still opens.
            if (event.getStartTime() != null) calendar.setTime(dateFormat.parse(event.getStartTime()));
        } catch (ParseException e) {
            // Failure is only printed; the calendar keeps its previous value.
            e.printStackTrace();
        }
    }

    /**
     * The added flag is set before storing and posting, so both carry added as true.
     */
    private void addToFavorites() {
        eventItem.setAdded(true);
        favorites.addFavorite(eventItem);
            getDataManager().post(eventItem);

        showSnackbar(getString(R.string.details_event_added_to_favorites));
    }

    private void removeFromFavorites() {
        // Removed from favorites before the flag is cleared; the posted item carries added as
        // false.
        favorites.removeFavorite(eventItem);
        eventItem.setAdded(false);
            getDataManager().post(eventItem);

        showSnackbar(getString(R.string.details_event_removed_from_favorites));
    }

    /**
     * Color tints the info tab's more button and the status bar; lightColor tints the app bar and
     * the floating button.
     */
    private void applyPalette(int color, int lightColor) {
        // Set action bar and status bar colors
        ((EventDetailsInfoFragment) pagerAdapter.getFragment(0)).setMoreButtonColor(color);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Status bar color needs Lollipop, hence the version branch; the window is checked for
            // null before use.
            if (window != null) {
                window.setStatusBarColor(color);
                appBarLayout.setBackgroundColor(lightColor);
                floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(lightColor));
            }
        } else {
            // Below Lollipop both the background color and the tint list of the button are set.
            appBarLayout.setBackgroundColor(lightColor);
            floatingActionButton.setBackgroundColor(lightColor);
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(lightColor));
        }
    }
}
