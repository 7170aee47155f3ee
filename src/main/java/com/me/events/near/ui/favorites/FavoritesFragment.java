/*
 * Screen listing saved events, acting as the view half of a presenter pair. initViews builds the
 * dependency component and injects the presenter, initData attaches this fragment to it, and
 * onCreateView sets up the toolbar and list before asking for favorites. The presenter answers
 * through showFavorites, which creates the adapter, and later add and remove calls edit that
 * adapter in place. Objects received by handleEvent go straight to the presenter's toggle.
 */
package com.me.events.near.ui.favorites;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.me.events.near.R;
import com.me.events.near.base.BaseApplication;
import com.me.events.near.base.BaseFragment;
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.di2.DaggerFavoritesComponent;
import com.me.events.near.providers.FavoritesModule;
import com.me.events.near.util.EventTracker;
import com.me.events.near.views.EmptyStateRecyclerView;

import java.util.List;

public class FavoritesFragment extends BaseFragment implements FavoritesView {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.favoritesRecyclerView)
    EmptyStateRecyclerView favoritesRecyclerView;

    /**
     * Package-visible so FavoritesFragmentMembersInjector can assign it.
     */
    FavoritesPresenter presenter;

    /**
     * Null until showFavorites runs; addFavorite and removeFavorite use it directly, so they need
     * a prior load.
     */
    private FavoritesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ((android.support.v7.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.title_favorite_event);
        ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        EventTracker.trackAction("Favorite Events");

        setupRecyclerView();
        subscribeEvents();
        // Runs last, once the list has its layout manager and empty view.
        presenter.loadFavorites();

        return getView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public void initViews() {
        // The component combines the application's component with a FavoritesModule holding this
        // fragment, then fills the injected fields.
        DaggerFavoritesComponent.builder()
                .appComponent(((BaseApplication) getActivity().getApplication()).getAppComponent())
                .favoritesModule(new FavoritesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        presenter.attachView(this);
    }

    @Override
    public void handleEvent(Object object) {
        // Any object is forwarded; filtering by type is left to the presenter.
        presenter.toggleFavorite(object);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setupRecyclerView() {
        // Two grid columns when the isTablet resource is true, a single column otherwise.
        if (getResources().getBoolean(R.bool.isTablet)) {
            favoritesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            favoritesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // The empty view is looked up in the fragment's root view, so getView() must be non-null
        // here.
        favoritesRecyclerView.setEmptyView(getView().findViewById(R.id.viewNoFavorites));
    }

    @Override
    public void showFavorites(List<SavedEvent> events) {
        // Each call replaces the adapter and wraps the given list without copying it.
        adapter = new FavoritesAdapter(events);
        favoritesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void removeFavorite(String eventId) {
        adapter.removeEvent(eventId);
    }

    @Override
    public void addFavorite(SavedEvent event) {
        adapter.addEvent(event);
    }
}
