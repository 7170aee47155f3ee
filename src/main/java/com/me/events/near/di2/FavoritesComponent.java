package com.me.events.near.di2;

import com.me.events.near.ui.favorites.FavoritesFragment;

/**
 * DaggerFavoritesComponent implements this; inject fills the given fragment's members.
 */
public interface FavoritesComponent {

    void inject(FavoritesFragment fragment);
}
