/*
 * Shows one event's details on a screen built from a Parcelable passed in as an argument.
 * newInstance stores the event under "event", and onCreateView reads it back after the base class
 * has run. It then calls bindEventDetails to fill the bound views, load both images, compute the
 * distance and request an ad. initViews injects preferences through a component built on the
 * application's app component. bindEventDetails reads the saved coordinates and the distance unit
 * from those preferences, so injection has to happen first. Taps on the venue picture or name, and
 * on the more button, log an action and open an external page.
 */
package com.me.events.near.ui.eventdetails.info;

import android.location.Location;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v4.widget.NestedScrollView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.base.BaseFragment;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.di2.EventDetailsInfoComponentImpl;
import com.me.events.near.di.module.ContextModule;
import com.me.events.near.util.AppPreferences;
import com.me.events.near.util.EventTracker;
import com.me.events.near.util.ExternalLauncher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.gujun.android.taggroup.TagGroup;

/**
 * The basic screen for events. Display a cover picture with their details
 */
public class EventDetailsInfoFragment extends BaseFragment {

    /**
     * Assigned by the generated view binding from the layout and set back to null when it unbinds.
     */
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.imageCover) ImageView imageCover;
    @BindView(R.id.textEventName) TextView textEventName;
    @BindView(R.id.imageVenueProfilePicture) ImageView imageVenueProfilePicture;
    @BindView(R.id.textVenueName) TextView textVenueName;
    @BindView(R.id.textEventDate) TextView textEventDate;
    @BindView(R.id.textEventDistance) TextView textEventDistance;
    @BindView(R.id.textEventGoing) TextView textEventGoing;
    @BindView(R.id.textEventDescription) TextView textEventDescription;
    @BindView(R.id.buttonEventMore) Button buttonEventMore;
    @BindView(R.id.tag_group) TagGroup tag_group;
    @BindView(R.id.adView) AdView adView;

    /**
     * Filled by the members injector during initViews. bindEventDetails reads "lat", "lng" and
     * "default_distance_unit" from it.
     */
    AppPreferences preferences;

    /**
     * Read from the arguments in onCreateView. bindEventDetails and both click handlers
     * dereference it and its venue without null checks.
     */
    private Event event;

    /**
     * The "event" key must match the one onCreateView reads. The arguments Bundle lets the event
     * survive fragment recreation.
     */
    public static EventDetailsInfoFragment newInstance(Event event) {
        EventDetailsInfoFragment fragment = new EventDetailsInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("event", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                  ViewGroup container, Bundle
                                          savedInstanceState) {
        // The base call has to run before bindEventDetails, because the bound fields that method
        // writes and the view returned by getView come from that setup.
        super.onCreateView(inflater, container, savedInstanceState);
        event = getArguments().getParcelable("event");
        bindEventDetails();

        return getView();
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_event_info;
    }

    /**
     * Builds a fresh component with a new ContextModule each time and injects this fragment. This
     * sets preferences and the base class's data manager.
     */
    @Override public void initViews() {
        EventDetailsInfoComponentImpl.builder().appComponent(((BaseApplication)
                getActivity().getApplication())
                .getAppComponent()).contextModule(new
                ContextModule()).build().inject(this);
    }

    @Override public void initData() {

    }

    @Override public void handleEvent(Object eventPosted) {

    }

    /**
     * The venue picture and the venue name both route here, so either tap opens the same venue
     * page.
     */
    @OnClick({R.id.imageVenueProfilePicture, R.id.textVenueName})
    public void openVenuePage(){
        EventTracker.trackAction("Facebook Venue Page");
        ExternalLauncher.openVenuePage(event.getVenue().getId(), getActivity());
    }


    @OnClick(R.id.buttonEventMore)
    public void openEventPage(){
        EventTracker.trackAction("Facebook Event Page");
        ExternalLauncher.openEventPage(event.getId(), getActivity());
    }

    /**
     * The root view is cleared only after the base teardown has finished.
     */
    @Override public void onDestroy() {
        super.onDestroy();

        clearRootView();
    }

    /**
     * Fills every bound view from the event in a fixed order: images, name and venue, date,
     * distance, attendance, description, tags, then the ad. Everything after the date needs
     * preferences, the venue's location, stats and category list to be present.
     */
    public void bindEventDetails(){
        // The cover is fitted inside the view. The placeholder shows both while loading and on
        // error, and SOURCE caches only the original download, not transformed copies.
        Glide.with(getActivity())
                .load(event.getCoverPicture())
                .fitCenter()
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .dontTransform()
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageCover);

        // The venue picture is center-cropped with no fade animation, and it falls back to the
        // placeholder on error.
        Glide.with(getActivity())
                .load(event.getVenue().getProfilePicture())
                .dontAnimate()
                .error(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageVenueProfilePicture);

        textEventName.setText(event.getName());

        textVenueName.setText(event.getVenue().getName());


        // The start time must look like yyyy-MM-ddTHH:mm:ss with no zone. If parsing fails, the
        // error is only logged and the date text is left as it was, as it is with no start time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                new Locale(Locale.getDefault().getISO3Language()));
        if (event.getStartTime() != null)
        try {
            Date parsedDate = format.parse(event.getStartTime());
            textEventDate.setText(DateFormat.format("EEEE", parsedDate)
                    + " " + new SimpleDateFormat("yyyy-MM-dd, HH:mm a", new
                    Locale(Locale.getDefault().getISO3Language())).format
                    (parsedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The coordinates are stored as strings and converted with Double.parseDouble, so both
        // must hold numeric text.
        String lat = preferences.getString("lat");
        String lng = preferences.getString("lng");

        Location userLocation = new Location("user");
        userLocation.setLatitude(Double.parseDouble(lat));
        userLocation.setLongitude(Double.parseDouble(lng));

        Location eventLocation = new Location("event");
        eventLocation.setLatitude(event.getVenue().getLocation().getLatitude());
        eventLocation.setLongitude(event.getVenue().getLocation().getLongitude());

        // A stored unit of 1 selects miles, and any other value falls through to kilometers. The
        // number and the unit label both go into the same placeholder string.
        if(preferences.getInt("default_distance_unit") == 1){
            textEventDistance.setText(getString(R.string.event_placeholder_distance, formatDistanceMiles(userLocation, eventLocation), getString(R.string.event_mi_caps)));

        }else{
            textEventDistance.setText(getString(R.string.event_placeholder_distance, formatDistanceKilometers(userLocation, eventLocation), getString(R.string.event_km_caps)));
        }

        // The attending count from the event's stats is inserted into the placeholder string.
        textEventGoing.setText(getString(R.string.event_placeholder_attending, event.getStats().getAttending()));
        textEventDescription.setText(event.getDescription());
        tag_group.setTags(event.getVenue().getCategoryList());


        // The ad request carries the user location built above, so the ad reuses the coordinates
        // from preferences.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("D657722D5FA4ED8259A28CF434F202C9")
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .setLocation(userLocation)
                .build();

        adView.loadAd(adRequest);
        // The listener is attached after loadAd is called. On load, the ad view is made visible
        // inside a delayed transition on the scroll view, so the layout change animates.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Animate the layout change and show the ad
                TransitionManager.beginDelayedTransition(nestedScrollView);
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdClosed() {
            }

        });
    }

    /**
     * Location.distanceTo returns meters as a float. Dividing by 1609 gives miles, formatted to
     * two decimals in the default locale: 3218 m gives 2.00.
     */
    private String formatDistanceMiles(Location userLocation, Location eventLocation){
        return String.format("%.02f", (userLocation.distanceTo(eventLocation))/1609);
    }

    /**
     * The meters from distanceTo are divided by 1000 and shown with two decimals: 2500 m gives
     * 2.50.
     */
    private String formatDistanceKilometers(Location userLocation, Location eventLocation){
        return String.format("%.02f", (userLocation.distanceTo(eventLocation))/1000);

    }


    /**
     * The null check covers calls made while the views are not bound, either before binding or
     * after unbind has cleared the field.
     */
    public void setMoreButtonColor(int color){
        if(buttonEventMore != null){
            buttonEventMore.setBackgroundColor(color);
        }
    }





}
