/*
 * Keeps the events read from preferences by loadEvents and answers each filterEvents call with a
 * new list of matches, sent to the attached view. filterEvents walks the stored list, so
 * loadEvents must run before it.
 */
package com.me.events.near.ui.searchevent;

import com.me.events.near.base.BasePresenter;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class SearchEventPresenterImpl extends BasePresenter<SearchEventView> implements SearchEventPresenter {

    private AppPreferences preferences;
    private List<Event> events;

    public SearchEventPresenterImpl(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void loadEvents(){
        events = preferences.getEvents();
    }

    @Override
    public void filterEvents(String query){
        List<Event> eventList  = new ArrayList<>();
        for(Event event : events){
            // The match ignores case because the query arrives lowercased and both names are
            // lowercased here. For example, "jaz" matches the name "Jazz Night" or the venue "Blue
            // Jazz Club".
            if(event.getName().toLowerCase().contains(query) || event.getVenue().getName().toLowerCase().contains(query) ){
                eventList.add(event);
            }
        }
        // getView returns the view given to attachView, and an empty list is sent when nothing
        // matches.
        getView().showEvents(eventList);
    }
}
