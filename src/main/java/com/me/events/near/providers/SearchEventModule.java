/*
 * Supplies the event search presenter. Each createPresenter call returns a new
 * SearchEventPresenterImpl built from the given AppPreferences.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.searchevent.SearchEventPresenter;
import com.me.events.near.ui.searchevent.SearchEventPresenterImpl;
import com.me.events.near.ui.searchevent.SearchEventView;
import com.me.events.near.util.AppPreferences;

public class SearchEventModule {

    private SearchEventView view;

    public SearchEventModule(SearchEventView view) {
        this.view = view;
    }

    public SearchEventPresenter createPresenter(AppPreferences appPreferences){
        return new SearchEventPresenterImpl(appPreferences);
    }
}
