package com.me.events.near.ui.favorites;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.util.AppPreferences;

/**
 * Keeps AppPreferences and the shown list in step. The details screen stores a favourite before it
 * posts it, so a toggle on only updates the view; a toggle off updates storage first, then
 * the view.
 */
public class FavoritesPresenterImpl
  extends BasePresenter<FavoritesView>
  implements FavoritesPresenter
{
  private AppPreferences preferences;
  
  public FavoritesPresenterImpl(AppPreferences preferences)
  {
    this.preferences = preferences;
  }
  
  @Override
  public void loadFavorites()
  {
    getView().showFavorites(this.preferences.getFavorites());
  }
  
  @Override
  public void toggleFavorite(Object object)
  {
    // Objects other than SavedEvent are ignored. isAdded sets the direction: true only
    // appends, false deletes and removes by id.
    if (object instanceof SavedEvent) {
      if (((SavedEvent)object).isAdded())
      {
        getView().addFavorite((SavedEvent)object);
      }
      else
      {
        this.preferences.removeFavorite((SavedEvent)object);
        getView().removeFavorite(((SavedEvent)object).getId());
      }
    }
  }
}
