/*
 * Callbacks a favorites presenter uses to show the whole saved list, or to add one entry or remove
 * one by event id.
 */
package com.me.events.near.ui.favorites;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.model.event.SavedEvent;

import java.util.List;

public interface FavoritesView
  extends BaseView
{
  public abstract void addFavorite(SavedEvent event);
  
  public abstract void removeFavorite(String eventId);
  
  public abstract void showFavorites(List<SavedEvent> events);
}
