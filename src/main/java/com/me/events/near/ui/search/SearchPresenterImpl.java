package com.me.events.near.ui.search;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.place.PlaceItem;
import com.me.events.near.util.AppPreferences;

public class SearchPresenterImpl extends BasePresenter<HistoryView> implements SearchPresenter {

  private AppPreferences preferences;

  public SearchPresenterImpl(AppPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * showHistory reverses and prepends to this list, so getSearchHistory must return a modifiable
   * one.
   */
  @Override public void loadHistory() {
    getView().showHistory(preferences.getSearchHistory());
  }

  @Override public void saveLocation(PlaceItem entity) {
    // An existing entry is removed first so that it is added again as the latest one
    if (preferences.isInSearchHistory(entity)) {
      preferences.removeSearchHistory(entity);
      preferences.addSearchHistory(entity);
    } else {
      preferences.addSearchHistory(entity);
    }
  }
}
