/*
 * Declares the single injection entry point for BottomBarActivity fields.
 */
package com.me.events.near.di2;

import com.me.events.near.ui.bottombar.BottomBarActivity;

public interface BottomBarActivityInjector {

    void inject(BottomBarActivity activity);
}
