/*
 * Presenter contract for the search screen: it loads the history into a HistoryView and saves a
 * picked place.
 */
package com.me.events.near.ui.search;

import com.me.events.near.base.MvpPresenter;
import com.me.events.near.data.model.place.PlaceItem;

public interface SearchPresenter extends MvpPresenter<HistoryView> {

  void loadHistory();

  void saveLocation(PlaceItem entity);
}
