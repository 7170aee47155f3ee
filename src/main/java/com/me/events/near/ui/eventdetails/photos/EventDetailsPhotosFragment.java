/*
 * Photos tab of the event details screen: it loads the event's photos only when the tab first
 * becomes visible, and shows them in a grid. Dagger injection happens in initViews and the
 * presenter is attached in initData. loadPhotos reads the event id and name from the arguments set
 * by newInstance and asks the presenter to fetch. The presenter reports back through hideLoading
 * and showPhotos, which hands the page to a new EventDetailsPhotoAdapter along with the event
 * name.
 */
package com.me.events.near.ui.eventdetails.photos;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.base.BaseFragment;
import com.me.events.near.data.photos.PhotoPage;
import com.me.events.near.di2.DaggerEventDetailsPhotosComponent;
import com.me.events.near.providers.PhotosModule;
import com.me.events.near.util.EventTracker;

import javax.inject.Inject;

/**
 * Photos fragment in Event Details.
 */
public class EventDetailsPhotosFragment extends BaseFragment implements EventDetailsPhotosView {

    @BindView(R.id.loadingPanel)
    RelativeLayout loadingPanel;
    @BindView(R.id.loadingText)
    TextView loadingText;
    @BindView(R.id.photosRecyclerView)
    RecyclerView photosRecyclerView;

    @Inject
    EventDetailsPhotosPresenter presenter;

    /**
     * Set once loadPhotos runs, so later visibility changes never start a second request.
     */
    private boolean requested = false;
    private PhotoPage response;
    private String id;
    private String name;

    public static EventDetailsPhotosFragment newInstance(String id, String name) {
        EventDetailsPhotosFragment fragment = new EventDetailsPhotosFragment();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Photos are fetched lazily: only once the fragment is marked visible to the user, and
        // only the first time.
        if (getUserVisibleHint() && !requested) {
            loadPhotos();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setupRecyclerView();

        return getView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_event_photos;
    }

    @Override
    public void initViews() {
        DaggerEventDetailsPhotosComponent.builder()
                .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
                .photosModule(new PhotosModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        presenter.attachView(this);
    }

    @Override
    public void handleEvent(Object event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearRootView();
    }

    public void loadPhotos() {
        EventTracker.trackAction("Photos Event");
        requested = true;
        // The name is read here, before the request, because showPhotos passes it to the adapter
        // for the slider title.
        id = getArguments().getString("id");
        name = getArguments().getString("name");
        presenter.loadPhotos(id);
    }

    public void setupRecyclerView() {
        // The isTablet resource picks the column count: three columns on tablets, two otherwise.
        if (getResources().getBoolean(R.bool.isTablet)) {
            photosRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        } else {
            photosRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        loadingText.setText(R.string.details_event_loading_photos);
    }

    @Override
    public void hideLoading() {
        loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public void showPhotos(PhotoPage response) {
        // The page is stored and also handed to the adapter whole, so a tapped photo can pass
        // every album on to the slider.
        this.response = response;
        photosRecyclerView.setAdapter(new EventDetailsPhotoAdapter(response, name));
    }
}
