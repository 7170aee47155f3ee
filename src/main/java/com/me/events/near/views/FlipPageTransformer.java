package com.me.events.near.views;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the photo slider's pages about their vertical axis as they are swiped; a page more than
 * half turned away is hidden.
 */
public class FlipPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(12000);
        page.setRotationY(position * -180f);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
