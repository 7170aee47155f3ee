package com.me.events.near.ui.search;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.place.PlaceItem;
import com.me.events.near.util.AppPreferences;

public class SearchPresenterImpl extends BasePresenter<HistoryView> implements SearchPresenter {

  private AppPreferences repository;

  public SearchPresenterImpl(AppPreferences repository) {
    this.repository = repository;
  }

  /**
   * showHistory reverses and prepends to this list, so getSearchHistory must return a modifiable
   * one.
   */
  @Override public void loadHistory() {
    getView().showHistory(repository.getSearchHistory());
  }

  @Override public void saveLocation(PlaceItem entity) {
    // An existing entry is removed first so that it is added again as the latest one
    if (repository.isInSearchHistory(entity)) {
      repository.removeSearchHistory(entity);
      repository.addSearchHistory(entity);
    } else {
      repository.addSearchHistory(entity);
    }
  }
}
