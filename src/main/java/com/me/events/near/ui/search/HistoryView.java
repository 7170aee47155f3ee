/*
 * Contract for a view that shows the saved search history as a list of place items.
 */
package com.me.events.near.ui.search;

import com.me.events.near.base.BaseView;
import com.me.events.near.data.model.place.PlaceItem;

import java.util.List;

public interface HistoryView extends BaseView {

  void showHistory(List<PlaceItem> items);
}
