/*
 * Presenter contract for the favorites screen: loading the saved list and applying a favourite
 * toggle.
 */
package com.me.events.near.ui.favorites;

import com.me.events.near.base.MvpPresenter;

public interface FavoritesPresenter
  extends MvpPresenter<FavoritesView>
{
  public abstract void loadFavorites();
  
  public abstract void toggleFavorite(Object object);
}
