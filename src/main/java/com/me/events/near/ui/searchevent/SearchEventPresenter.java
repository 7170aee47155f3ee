/*
 * Lets the search screen load the event list once and then ask for the events matching a query.
 */
package com.me.events.near.ui.searchevent;

import com.me.events.near.base.MvpPresenter;

public interface SearchEventPresenter extends MvpPresenter<SearchEventView> {
    void loadEvents();
    void filterEvents(String query);
}
