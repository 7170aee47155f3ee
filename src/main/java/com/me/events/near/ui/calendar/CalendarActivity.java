/*
 * Shows a calendar starting today and, for each picked day, asks the presenter for that day's
 * events, which appear as swipeable cards. The day becomes start and end epoch-second strings. The
 * presenter then switches between the loading panel and the pager through showLoading and
 * showCalendar, and showEvents swaps in a new adapter. The presenter is injected in initViews and
 * attached in initData.
 */
package com.me.events.near.ui.calendar;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.transition.Slide;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import butterknife.BindView;

import com.me.events.near.R;
import com.me.events.near.base.BaseActivity;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.di2.DaggerCalendarComponent;
import com.me.events.near.providers.CalendarModule;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.util.EventTracker;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class CalendarActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, CalendarView, OnDateSelectedListener {

    @Inject
    CalendarPresenter presenter;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private EventSliderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.events_calendar);

        setupCalendar();
    }

    private void setupCalendar() {
        // The minimum is the current moment, so earlier days cannot be picked.
        calendarView.state().edit()
                .setMinimumDate(Calendar.getInstance())
                .commit();

        calendarView.setOnDateChangedListener(this);

        //Setup view pager
        int spacing = (int) getResources().getDimension(R.dimen.spacingMedium);

        // With clipping off, the side padding leaves neighbouring cards partly visible. The margin
        // is half the padding, so a 16 px spacing leaves 8 px between cards.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(spacing, 0, spacing, 0);
        viewPager.setPageMargin(spacing / 2);

        showCalendar();
    }

    @Override //BaseActivity
    public int getLayoutResId() {
        // Content transitions exist from API 21. The slide leaves the status bar, navigation bar
        // and toolbar in place, and requestFeature is only accepted before the window's content is
        // set.
        if (Build.VERSION.SDK_INT >= 21) {
            Transition slide = new Slide();
            slide.setDuration(300);
            slide.excludeTarget(android.R.id.statusBarBackground, true);
            slide.excludeTarget(android.R.id.navigationBarBackground, true);
            slide.excludeTarget(R.id.toolbar, true);
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(slide);
        }
        return R.layout.activity_calendar;
    }

    @Override // BaseActivity
    public void initViews() {
        // Injects presenter from the application's component plus a module given this activity;
        // presenter stays null until this runs.
        DaggerCalendarComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .calendarModule(new CalendarModule((this)))
                .build().inject(this);
    }

    @Override // BaseActivity
    public void initData() {
        // Depends on presenter having been injected by initViews.
        presenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Below API 21 there are no window transitions, so the exit uses slide animations instead.
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    @Override // OnDateSelectedListener
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Integer division by 1000 turns millis into whole epoch seconds. Only the hour is reset
        // here, so when the date's minutes and seconds are zero the end lands 86399 seconds after
        // the start.
        date.getCalendar().set(Calendar.HOUR_OF_DAY, 0);
        String startTime = String.valueOf(date.getCalendar().getTimeInMillis() / 1000);

        // The same Calendar is then moved to the day's last second, so the start must be read
        // first.
        date.getCalendar().set(Calendar.HOUR_OF_DAY, 23);
        date.getCalendar().set(Calendar.MINUTE, 59);
        date.getCalendar().set(Calendar.SECOND, 59);

        String endTime = String.valueOf(date.getCalendar().getTimeInMillis() / 1000);

        EventTracker.trackAction("Calendar Search");

        presenter.loadEvents(startTime, endTime);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.loadingPanel).setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    @Override // CalendarView
    public void showCalendar() {
        findViewById(R.id.loadingPanel).setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override // CalendarView
    public void showEvents(List<Event> events) {
        // Each result gets a new adapter, replacing all cards from the previous day.
        adapter = new EventSliderAdapter(this, events);
        viewPager.setAdapter(adapter);
    }

    @Override // AppBarLayout
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        calendarView.setAlpha((float) offset);
    }
}
