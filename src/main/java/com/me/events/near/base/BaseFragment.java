package com.me.events.near.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.me.events.near.util.EventBus;

public abstract class BaseFragment extends Fragment {

    /**
     * Package-private so BaseFragment_MembersInjector can assign it; it must be set before
     * subscribeEvents is called.
     */
    EventBus dataManager;
    public View rootView;

    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Inflates, binds and initializes only on the first call. Later calls return the cached view,
     * ignore the new container and skip initViews and initData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // the view tree is inflated only once and reused afterwards
        if (this.rootView == null) {
            // attachToRoot is false; the container only supplies layout parameters.
            View rootView = inflater.inflate(getLayoutResId(), container, false);
            this.rootView = rootView;

            // Binds views
            ButterKnife.bind(this, rootView);

            // Finds and stores view references
            initViews();

            // Initializes relevant data for the Fragment
            initData();
        }

        return this.rootView;
    }


    /**
     * Null before the first inflation and after clearRootView.
     */
    @Override
    public View getView() {
        return rootView;
    }

    public void clearDisposables() {
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }

    // add subscription to disposables
    public void subscribeEvents() {
        // Each event is forwarded to handleEvent through BaseFragmentConsumer.
        disposables.add(dataManager.observe()
                .subscribe(BaseFragmentConsumer.create(this)));
    }

    /**
     * Gets the layout for a Fragment
     *
     * @return the layout resource int of the Fragment which will then be inflated
     */
    public abstract int getLayoutResId();

    /**
     * Finds and stores view references such as {@link android.widget.TextView} and {@link android.widget.ImageView}
     * for quicker access, and also sets listeners if needed.
     */
    public abstract void initViews();

    /**
     * Initializes data for use in the Fragment
     */
    public abstract void initData();

    /**
     * Handles an event received from the event bus.
     */
    public abstract void handleEvent(Object event);

    /**
     * The next inflation call then builds, binds and initializes a fresh view.
     */
    public void clearRootView(){
        this.rootView = null;
    }

    /*
       android lifecycle methods
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
