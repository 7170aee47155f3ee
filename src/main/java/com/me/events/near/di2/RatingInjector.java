/*
 * Declares overloaded inject methods for RatingDialog and RatingView, picked by argument type.
 */
package com.me.events.near.di2;

import com.me.events.near.views.RatingDialog;
import com.me.events.near.views.RatingView;

public interface RatingInjector {

    void inject(RatingDialog dialog);
    void inject(RatingView view);
}
