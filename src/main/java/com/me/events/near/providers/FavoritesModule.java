/*
 * Supplies the favorites presenter. Each createPresenter call returns a new FavoritesPresenterImpl
 * built only from the AppPreferences passed in.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.favorites.FavoritesPresenter;
import com.me.events.near.ui.favorites.FavoritesPresenterImpl;
import com.me.events.near.ui.favorites.FavoritesView;
import com.me.events.near.util.AppPreferences;

public class FavoritesModule {

    private FavoritesView view;

    public FavoritesModule(FavoritesView view) {
        this.view = view;
    }

    public FavoritesPresenter createPresenter(AppPreferences appPreferences){
        return new FavoritesPresenterImpl(appPreferences);
    }
}
