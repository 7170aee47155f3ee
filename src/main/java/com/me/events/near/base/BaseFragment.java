package com.me.events.near.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.me.events.near.util.EventBus;

public abstract class BaseFragment extends m {

    /**
     * Package-private so BaseFragment_MembersInjector can assign it; it must be set before
     * subscribeEvents is called.
     */
    EventBus dataManager;
    public View rootView;

    private b.b.b.a_2 disposables = new b.b.b.a_2();

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);


    }

    /**
     * Inflates, binds and initializes only on the first call. Later calls return the cached view,
     * ignore the new container and skip initViews and initData.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        // the view tree is inflated only once and reused afterwards
        if (this.rootView == null) {
            // attachToRoot is false; the container only supplies layout parameters.
            View rootView = inflater.inflate(getLayoutResId(), container, false);
            this.rootView = rootView;

            // Binds views
            ButterKnife.a(this, rootView);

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
    public View v() {
        return rootView;
    }

    public void clearDisposables() {
        if (!disposables.a()) {
            disposables.b();
        }
    }

    // add subscription to disposables
    public void subscribeEvents() {
        // Each event is forwarded to handleEvent through BaseFragmentConsumer.
        disposables.a(dataManager.observe()
                .a(BaseFragmentConsumer.create(this)));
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
    public void e(Bundle outState) {
        super.e(outState);
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void w() {
        super.w();
    }

    @Override
    public void f() {
        super.f();
    }

    @Override
    public void g() {
        super.g();
    }

    @Override
    public void y() {
        super.y();
        clearDisposables();
    }

    @Override
    public void r_() {
        super.r_();
    }

}
