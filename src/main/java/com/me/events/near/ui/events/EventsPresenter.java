/*
 * Presenter contract for the events screen: a location result starts a load, and a filter re-sorts
 * the events already shown.
 */
package com.me.events.near.ui.events;

import com.me.events.near.base.MvpPresenter;
import com.me.events.near.data.model.filter.EventFilter;

public interface EventsPresenter extends MvpPresenter<EventsView> {

    void onLocationResult(Object object);

    void applyFilter(EventFilter filterEnum);
}
