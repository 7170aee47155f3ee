/*
 * Supplies the search presenter. Each createPresenter call returns a new SearchPresenterImpl built
 * from the given AppPreferences.
 */
package com.me.events.near.providers;

import com.me.events.near.ui.search.HistoryView;
import com.me.events.near.ui.search.SearchPresenter;
import com.me.events.near.ui.search.SearchPresenterImpl;
import com.me.events.near.util.AppPreferences;

public class SearchModule {

    private HistoryView view;

    public SearchModule(HistoryView view) {
        this.view = view;
    }

    public SearchPresenter createPresenter(AppPreferences appPreferences){
        return new SearchPresenterImpl(appPreferences);
    }
}
