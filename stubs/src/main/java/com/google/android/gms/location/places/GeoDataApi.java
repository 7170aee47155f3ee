// Stand-in for Google Play services (not served here): answers from the place list of a data file, whose path is the system property
// "places.data" (default stubs/data/places.json): suggestions are the places whose names
// contain the typed text, and a place id gives that place's name and coordinates.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike Play services, which asks Google's servers, each call rereads the local place file only
 * when its result is awaited.
 */
public class GeoDataApi {

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new PendingResult<>(() -> {
            List<Place> found = new ArrayList<>();
            for (Place place : loadPlaces()) {
                for (String id : placeIds) {
                    if (place.getId().equals(id)) {
                        found.add(place);
                    }
                }
            }
            return new PlaceBuffer(new Status(!found.isEmpty(), "NOT_FOUND"), found);
        });
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new PendingResult<>(() -> {
            String wanted = query.toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Place place : loadPlaces()) {
                // Bounds and filter are ignored here, unlike Play services; a place matches when
                // its name contains the query, ignoring case, so an empty query matches every
                // place.
                if (place.getName().toString().toLowerCase(Locale.ROOT).contains(wanted)) {
                    predictions.add(new AutocompletePrediction(place));
                }
            }
            return new AutocompletePredictionBuffer(new Status(true, null), predictions);
        });
    }

    private static List<Place> loadPlaces() throws Exception {
        String path = System.getProperty("places.data", "stubs/data/places.json");
        List<Place> places = new ArrayList<>();
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            for (JsonObject place : new Gson().fromJson(reader, JsonObject[].class)) {
                places.add(new Place(place.get("id").getAsString(), place.get("name").getAsString(),
                        new LatLng(place.get("lat").getAsDouble(), place.get("lng").getAsDouble())));
            }
        }
        return places;
    }
}
