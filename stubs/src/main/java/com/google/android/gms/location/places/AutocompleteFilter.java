// Stand-in for Google Play services (not served here): limits suggestions; the app passes none.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
