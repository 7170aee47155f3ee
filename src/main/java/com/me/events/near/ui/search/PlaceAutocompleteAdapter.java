/*
 * Supplies place predictions to a dropdown. The Filter from getFilter calls predictionsFor on the
 * filter's worker thread, where blocking on the Places request does not stall the UI.
 * publishResults then swaps the returned list into results, on the main thread. getCount, getItem
 * and getView all read that results list instead of ArrayAdapter's own storage, which nothing here
 * fills.
 */
package com.me.events.near.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for an AutoCompleteTextView: its filter asks Places for the predictions of
 * the typed text, within the given bounds and filter.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

  private final GoogleApiClient googleApiClient;
  private final LatLngBounds bounds;
  private final AutocompleteFilter placeFilter;
  /**
   * The list starts empty, so getCount is 0 before the first filtering. It is replaced only when a
   * filtering pass returns at least one prediction.
   */
  private List<AutocompletePrediction> results = new ArrayList<>();

  public PlaceAutocompleteAdapter(Context context, GoogleApiClient googleApiClient,
                                  LatLngBounds bounds, AutocompleteFilter filter) {
    super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
    this.googleApiClient = googleApiClient;
    this.bounds = bounds;
    this.placeFilter = filter;
  }

  @Override
  public int getCount() {
    return results.size();
  }

  @Override
  public AutocompletePrediction getItem(int position) {
    // A position outside results throws IndexOutOfBoundsException. Callers must stay below
    // getCount().
    return results.get(position);
  }

  public AutocompletePrediction getPrediction(int position) {
    return getItem(position);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // super.getView inflates or reuses the one-line row and puts getItem(position).toString() into
    // text1. The next line replaces that text with the prediction's full text, unstyled because
    // the style argument is null.
    View row = super.getView(position, convertView, parent);
    ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getFullText(null));
    return row;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // A null constraint leaves values null and count 0, and publishResults treats that as no
        // results.
        if (constraint != null) {
          List<AutocompletePrediction> predictions = predictionsFor(constraint);
          filterResults.values = predictions;
          filterResults.count = predictions.size();
        }
        return filterResults;
      }

      @Override
      @SuppressWarnings("unchecked")
      protected void publishResults(CharSequence constraint, FilterResults filterResults) {
        // With zero predictions, the previous results list is kept and the adapter is reported as
        // invalidated rather than changed.
        if (filterResults != null && filterResults.count > 0) {
          results = (List<AutocompletePrediction>) filterResults.values;
          notifyDataSetChanged();
        } else {
          notifyDataSetInvalidated();
        }
      }

      @Override
      public CharSequence convertResultToString(Object resultValue) {
        // This is the text AutoCompleteTextView puts into the field when a suggestion is picked.
        return ((AutocompletePrediction) resultValue).getFullText(null);
      }
    };
  }

  private List<AutocompletePrediction> predictionsFor(CharSequence constraint) {
    // The call blocks for up to 60 seconds. A request that fails or times out has a non-success
    // status and yields an empty list.
    AutocompletePredictionBuffer buffer = Places.GeoDataApi
        .getAutocompletePredictions(googleApiClient, constraint.toString(), bounds, placeFilter)
        .await(60, TimeUnit.SECONDS);
    List<AutocompletePrediction> predictions = new ArrayList<>();
    if (buffer.getStatus().isSuccess()) {
      for (AutocompletePrediction prediction : buffer) {
        predictions.add(prediction);
      }
    }
    // The buffer is released on both the success and the failure path.
    buffer.release();
    return predictions;
  }
}
