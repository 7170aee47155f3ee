/*
 * Click listener that forwards a tap to its MapPagerAdapter together with the page position fixed
 * at creation.
 */
package com.me.events.near.ui.map;

import android.view.View;

final class PagerItemClickListener implements View.OnClickListener {

    private final MapPagerAdapter adapter;
    private final int position;

    private PagerItemClickListener(MapPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Called once per page; each call makes a separate listener.
     */
    public static View.OnClickListener create(MapPagerAdapter adapter, int position) {
        return new PagerItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onEventClicked(position, view);
    }
}
