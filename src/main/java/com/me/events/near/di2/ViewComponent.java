package com.me.events.near.di2;

import com.me.events.near.views.DistanceUnitDialog;

/**
 * DaggerViewComponent implements this; inject fills the given dialog's members.
 */
public interface ViewComponent {

    void inject(DistanceUnitDialog dialog);
}
