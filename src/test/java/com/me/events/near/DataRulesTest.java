/*
 * Checks the stored favourites and search history through AppPreferences on the Robolectric
 * application, and sends the event classes through a Parcel. A favourite is found and removed by
 * its id alone. Picking a place again leaves one history entry at the end. An Event and a
 * LocationInfo are each written to a Parcel, rewound and read back field by field.
 */
package com.me.events.near;

import android.os.Parcel;

import com.google.gson.Gson;
import com.me.events.near.data.location.LocationInfo;
import com.me.events.near.data.model.event.Event;
import com.me.events.near.data.model.event.SavedEvent;
import com.me.events.near.data.model.place.PlaceItem;
import com.me.events.near.ui.search.HistoryView;
import com.me.events.near.ui.search.SearchPresenterImpl;
import com.me.events.near.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Stored favourites and search history, and the event classes through a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * AppPreferences over the application context.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    /**
     * Only id and name are set, since Gson fills just the two fields in the JSON; the values are
     * spliced in as they are, so they must hold no quote.
     */
    private static SavedEvent saved(String id, String name) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}", SavedEvent.class);
    }

    @Test
    public void favouritesAreMatchedById() {
        prefs.addFavorite(saved("1", "Jazz"));
        prefs.addFavorite(saved("2", "Rock"));
        // The copy shares the id but not the name, so a match here shows that names are not
        // compared.
        assertTrue(prefs.isFavorite(saved("1", "another copy")));
        prefs.removeFavorite(saved("1", "another copy"));
        assertFalse(prefs.isFavorite(saved("1", "Jazz")));
        // Removing id 1 leaves Rock as the only favourite, at index 0.
        assertEquals("Rock", prefs.getFavorites().get(0).getName());
    }

    @Test
    public void aPickedPlaceMovesToTheTopOfTheHistory() {
        SearchPresenterImpl presenter = new SearchPresenterImpl(prefs);
        presenter.attachView((HistoryView) items -> { });
        presenter.saveLocation(new PlaceItem("Athens", 37.98, 23.72));
        presenter.saveLocation(new PlaceItem("Patras", 38.24, 21.73));
        // Athens is picked again after Patras, so the history has two entries rather than three:
        // Patras, then Athens, which moves to the end.
        presenter.saveLocation(new PlaceItem("Athens", 37.98, 23.72));
        assertEquals(2, prefs.getSearchHistory().size());
        assertEquals("newest last, shown first", "Athens", prefs.getSearchHistory().get(1).getLocationName());
    }

    @Test
    public void eventsSurviveAParcel() {
        // The JSON fills each nested type (stats, ticketing, venue, its location and category
        // list), so the round trip covers them all; the phone number is past the int range and
        // must come back as a long.
        Event event = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Jazz\",\"distance\":\"1.20\",\"timeFromNow\":3600,"
                + "\"phone\":302100000001,\"stats\":{\"attending\":40},\"ticketing\":{\"ticket_uri\":\"https://t\"},"
                + "\"venue\":{\"id\":\"v\",\"name\":\"Hall\",\"categoryList\":[\"Bar\"],"
                + "\"location\":{\"latitude\":37.9,\"longitude\":23.7,\"street\":\"Odos 1\",\"city\":\"Athens\"}}}", Event.class);
        event.setDisplayTime("17 Dec");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(event, 0);
        // Rewinds the parcel so the read starts at what was just written.
        parcel.setDataPosition(0);
        Event copy = parcel.readParcelable(Event.class.getClassLoader());

        assertEquals("Jazz", copy.getName());
        assertEquals("1.20", copy.getDistance());
        assertEquals(Long.valueOf(3600), copy.getTimeFromNow());
        assertEquals(302100000001L, copy.getPhone());
        assertEquals(Integer.valueOf(40), copy.getStats().getAttending());
        // Declined is absent from the JSON, so it must come back null and not zero.
        assertNull(copy.getStats().getDeclined());
        assertEquals("https://t", copy.getTicketing().getTicketUri());
        assertEquals("Odos 1", copy.getVenue().getLocation().getStreet());
        // A delta of 0 asks for exactly the same double back.
        assertEquals(23.7, copy.getVenue().getLocation().getLongitude(), 0);
        assertEquals("Bar", copy.getVenue().getCategoryList().get(0));
        assertEquals("17 Dec", copy.getDisplayTime());

        parcel = Parcel.obtain();
        parcel.writeParcelable(new LocationInfo(true, "Kolonaki", 37.97, 23.74), 0);
        parcel.setDataPosition(0);
        LocationInfo place = parcel.readParcelable(LocationInfo.class.getClassLoader());
        assertEquals("Kolonaki", place.getName());
        assertEquals(23.74, place.getLng(), 0);
    }
}
