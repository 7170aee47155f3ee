/*
 * Declares two injection entry points, one for EventDetailsInfoFragment and one for SortDialog,
 * chosen by argument type.
 */
package com.me.events.near.di2;

import com.me.events.near.ui.eventdetails.info.EventDetailsInfoFragment;
import com.me.events.near.views.SortDialog;

public interface EventDetailsInfoInjector {

    void inject(EventDetailsInfoFragment fragment);
    void inject(SortDialog dialog);
}
