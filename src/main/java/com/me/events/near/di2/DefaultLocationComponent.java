package com.me.events.near.di2;

import com.me.events.near.ui.defaultlocation.DefaultLocationActivity;

/**
 * DaggerDefaultLocationComponent implements this; inject fills the given activity's members.
 */
public interface DefaultLocationComponent {

    void inject(DefaultLocationActivity activity);
}
