/*
 * Shows the settings screen and turns taps on its rows into actions. The sort and distance rows
 * open chooser dialogs, the location row opens DefaultLocationActivity, and the other rows log an
 * analytics action and then hand off to ExternalLauncher. initViews builds the Dagger component
 * and injects the presenter, and initData attaches this fragment as its view. After that, each
 * onResume and each bus event calls loadSettings, which writes the current labels back through the
 * SettingsView setters. refreshSettings assumes both of those steps have already run.
 */
package com.me.events.near.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.base.BaseFragment;
import com.me.events.near.di2.SettingsComponentImpl;
import com.me.events.near.providers.SettingsModule;
import com.me.events.near.ui.defaultlocation.DefaultLocationActivity;
import com.me.events.near.util.EventTracker;
import com.me.events.near.util.ExternalLauncher;
import com.me.events.near.views.DistanceUnitDialog;
import com.me.events.near.views.SettingItem;
import com.me.events.near.views.SortOptionDialog;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsView {

    @Inject
    SettingsPresenter presenter;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.settingSort)
    SettingItem settingSort;
    @BindView(R.id.settingDistance)
    SettingItem settingDistance;
    @BindView(R.id.settingLocation)
    SettingItem settingLocation;
    @BindView(R.id.settingFacebbok)
    SettingItem settingFacebbok;
    @BindView(R.id.settingInstagram)
    SettingItem settingInstagram;
    @BindView(R.id.settingVersion)
    SettingItem settingVersion;
    @BindView(R.id.settingAuthor)
    SettingItem settingAuthor;
    @BindView(R.id.settingRate)
    SettingItem settingRate;
    @BindView(R.id.settingShare)
    SettingItem settingShare;
    @BindView(R.id.settingFeedback)
    SettingItem settingFeedback;


    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static SettingsFragment newInstance() {

        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    /**
     * The dialog is shown on the child fragment manager, which ties its lifecycle to this
     * fragment, and the tag lets it be found again with findFragmentByTag.
     */
    @OnClick(R.id.settingDistance)
    public void setSettingDistance() {
        DistanceUnitDialog fragment = DistanceUnitDialog.newInstance();
        fragment.show(getChildFragmentManager(), "DistanceUnitDialog");
    }

    @OnClick(R.id.settingSort)
    public void setSettingSort() {
        SortOptionDialog fragment = SortOptionDialog.newInstance();
        fragment.show(getChildFragmentManager(), "SettingsSortDialog");
    }

    @OnClick(R.id.settingLocation)
    public void setSettingLocation() {
        startActivity(new Intent(getActivity(), DefaultLocationActivity.class));
    }

    /**
     * The action is tracked before the launch, so the event is recorded even when the launch moves
     * the user out of the app.
     */
    @OnClick(R.id.settingFacebbok)
    public void setSettingFacebbok() {
        EventTracker.trackAction("Facebook Page");
        ExternalLauncher.openFacebookPage("100000000000000", getActivity());
    }

    @OnClick(R.id.settingInstagram)
    public void setSettingInstagram() {
        EventTracker.trackAction("Instagram Page");
        ExternalLauncher.openInstagramPage("sample_profile", getActivity());
    }

    @OnClick(R.id.settingAuthor)
    public void setSettingAuthor() {
        EventTracker.trackAction("My Page");
        ExternalLauncher.openUrl("https://www.linkedin.com/in/sample-profile/", getActivity());
    }

    @OnClick(R.id.settingRate)
    public void setSettingRate() {
        EventTracker.trackAction("Rate App");
        ExternalLauncher.rateApp(getActivity());
    }

    @OnClick(R.id.settingShare)
    public void setSettingShare() {
        EventTracker.trackAction("Share App");
        ExternalLauncher.shareApp(getActivity());
    }

    @OnClick(R.id.settingFeedback)
    public void setSettingFeedback() {
        EventTracker.trackAction("Feedback App");
        ExternalLauncher.sendFeedback(getActivity());
    }


    /**
     * Casting the Application to BaseApplication throws ClassCastException if the app uses another
     * Application class. SettingsModule receives this fragment as the view the presenter will
     * drive.
     */
    @Override
    public void initViews() {
        SettingsComponentImpl.builder()
            .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
            .settingsModule(new SettingsModule(this))
            .build().inject(this);
    }

    @Override
    public void initData() {
        presenter.attachView(this);
    }

    /**
     * toolbar and settingVersion are used right after super.onCreateView, so view binding must
     * already have happened inside that call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_settings);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        EventTracker.trackAction("Settings");

        subscribeEvents();

        settingVersion.setTextTitle(getString(R.string.setting_about_version) + " 3.4.3");

        return getView();
    }

    /**
     * Reloading here means a location picked in DefaultLocationActivity is shown as soon as this
     * fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshSettings();
    }

    private void refreshSettings() {
        presenter.loadSettings();
    }

    /**
     * Every event, of any type, triggers a full reload of the three labels, because the event
     * object is ignored.
     */
    @Override
    public void handleEvent(Object event) {
        refreshSettings();
    }

    /**
     * These setters resolve the resource id through getString, so they need the fragment to be
     * attached to a context.
     */
    @Override
    public void setSortText(int sortResId) {
        settingSort.setTextDescription(getString(sortResId));
    }

    @Override
    public void setDistanceText(int distanceResId) {
        settingDistance.setTextDescription(getString(distanceResId));
    }

    @Override
    public void setLocationTextRes(int locationResId) {
        settingLocation.setTextDescription(getString(locationResId));
    }

    @Override
    public void setLocationText(String locationName) {
        settingLocation.setTextDescription(locationName);
    }
}
