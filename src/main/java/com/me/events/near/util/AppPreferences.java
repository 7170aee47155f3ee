/*
 * Keeps favorites, place search history, a cached event list and loose settings in one private
 * SharedPreferences file. Each list is stored as a single Gson JSON string under its own key, so
 * every add or remove reads the whole list, changes it in memory and writes it all back. Writes
 * use apply, which updates memory at once and the disk in the background. Favorites match by event
 * id and history entries by location name.
 */
package com.me.events.near.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.data.model.place.PlaceItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class AppPreferences {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole stored favorites list; an empty list is written as [] and reads back as
     * empty.
     */
    public void saveFavorites(List<SavedEvent> events) {
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        editor = prefs.edit();
        Gson gson = new Gson();
        String jsonFavs = gson.toJson(events);
        editor.putString("Events_Favorite", jsonFavs);
        editor.apply();
    }

    /**
     * Appends without a duplicate check, so adding the same event twice stores two copies;
     * isFavorite can be checked first.
     */
    public void addFavorite(SavedEvent event) {
        List<SavedEvent> favorites = getFavorites();
        if (favorites == null)
            favorites = new ArrayList<>();
        favorites.add(event);
        saveFavorites(favorites);
    }

    /**
     * Drops every stored entry with the same id, not just the first, then saves what is left.
     */
    public void removeFavorite(SavedEvent event) {
        ArrayList<SavedEvent> favorites = getFavorites();
        if (favorites == null)
            favorites = new ArrayList<>();
        Iterator<SavedEvent> iterator = favorites.iterator();
        while (iterator.hasNext()) {
            Event p = iterator.next();
            // event.getId() must not be null; a stored entry with a null id never matches.
            if (event.getId().equals(p.getId())) {
                iterator.remove();
            }
        }
        saveFavorites(favorites);
    }

    /**
     * Decodes a fresh list on each call, so edits to it reach storage only through saveFavorites;
     * an absent key gives an empty list.
     */
    public ArrayList<SavedEvent> getFavorites() {
        List<SavedEvent> favorites = new ArrayList<>();
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        if (prefs.contains("Events_Favorite")) {
            String jsonFavorites = prefs.getString("Events_Favorite", null);
            Gson gson = new Gson();
            SavedEvent[] events = gson.fromJson(jsonFavorites, SavedEvent[].class);
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that
            // callers can add to and remove from.
            favorites = Arrays.asList(events);
            favorites = new ArrayList<SavedEvent>(favorites);
        }
        return (ArrayList<SavedEvent>) favorites;
    }

    /**
     * True if any stored favorite has the event's id; each call decodes the whole JSON list.
     */
    public boolean isFavorite(SavedEvent event) {
        List<SavedEvent> favorites = getFavorites();
        if (favorites == null)
            return false;
        for (SavedEvent p : favorites) {
            if (event.getId().equals(p.getId()))
                return true;
        }
        return false;
    }

    public void saveSearchHistory(List<PlaceItem> places) {
        SharedPreferences settings = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String jsonPlaces = gson.toJson(places);
        editor.putString("Search_History", jsonPlaces);
        editor.apply();
    }

    /**
     * Like addFavorite, it appends even when a place with the same name is already stored.
     */
    public void addSearchHistory(PlaceItem place) {
        List<PlaceItem> places = getSearchHistory();
        if (places == null)
            places = new ArrayList<>();
        places.add(place);
        saveSearchHistory(places);
    }

    /**
     * Removes every entry whose location name equals the given place's, then writes the rest back.
     */
    public void removeSearchHistory(PlaceItem place) {
        ArrayList<PlaceItem> places = getSearchHistory();
        if (places == null)
            places = new ArrayList<>();
        Iterator<PlaceItem> iterator = places.iterator();
        while (iterator.hasNext()) {
            PlaceItem p = iterator.next();
            if (place.getLocationName().equals(p.getLocationName())) {
                iterator.remove();
            }
        }
        saveSearchHistory(places);
    }

    /**
     * Same pattern as getFavorites, for the search history key: an empty list when the key is
     * absent, otherwise a mutable copy.
     */
    public ArrayList<PlaceItem> getSearchHistory() {
        List<PlaceItem> places = new ArrayList<>();
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        if (prefs.contains("Search_History")) {
            String jsonFavorites = prefs.getString("Search_History", null);
            Gson gson = new Gson();
            PlaceItem[] favoriteItems = gson.fromJson(jsonFavorites, PlaceItem[].class);
            places = Arrays.asList(favoriteItems);
            places = new ArrayList<PlaceItem>(places);
        }
        return (ArrayList<PlaceItem>) places;
    }

    public boolean isInSearchHistory(PlaceItem place) {
        List<PlaceItem> places = getSearchHistory();
        if (places == null)
            return false;
        for (PlaceItem item : places) {
            if (place.getLocationName().equals(item.getLocationName()))
                return true;
        }
        return false;
    }

    /**
     * Overwrites the cached list under the Events key as a whole; no method adds to it or removes
     * from it.
     */
    public void saveEvents(List<Event> events) {
        SharedPreferences settings = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(events);
        editor.putString("Events", jsonFavorites);
        editor.apply();
    }

    /**
     * Returns an empty list when nothing was saved; each element is decoded as a plain Event.
     */
    public ArrayList<Event> getEvents() {
        List<Event> search = new ArrayList<>();
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        if (prefs.contains("Events")) {
            String jsonEvents = prefs.getString("Events", null);
            Gson gson = new Gson();
            Event[] eventItems = gson.fromJson(jsonEvents, Event[].class);
            search = Arrays.asList(eventItems);
            search = new ArrayList<Event>(search);

        }
        return (ArrayList<Event>) search;
    }

    /**
     * The put methods share the file with the list keys, so a key such as Events_Favorite passed
     * here would overwrite that stored list.
     */
    public void putString(String key, String value) {
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        String value = null;
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME",
                Context.MODE_PRIVATE);

        value = prefs.getString(key, null);
        return value;
    }

    /**
     * Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing value.
     */
    public int getInt(String key) {
        int value = -1;
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME",
                Context.MODE_PRIVATE);

        value = prefs.getInt(key, -1);
        return value;
    }

    /**
     * Returns false when the key is absent.
     */
    public boolean getBoolean(String key) {
        boolean value = false;
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME",
                Context.MODE_PRIVATE);

        value = prefs.getBoolean(key, false);
        return value;
    }

    /**
     * Deletes only the favorites key; history, cached events and settings stay.
     */
    public void clearFavorites() {
        prefs = context.getSharedPreferences("EVENTS_NEAR_ME",
                Context.MODE_PRIVATE);
        editor = prefs.edit();

        editor.remove("Events_Favorite");
        editor.apply();
    }


}
