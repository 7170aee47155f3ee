package com.me.events.near.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A rating view; RatingInjector names it, and it has no members to inject.
 */
public class RatingView extends LinearLayout {

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
