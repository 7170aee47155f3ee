// Stand-in for Google Maps (not rebuilt: it needs Google Play services, which these machines lack): told when a map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
