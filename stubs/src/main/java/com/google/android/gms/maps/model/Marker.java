// Stand-in for Google Maps (not rebuilt: it needs Google Play services, which these machines lack): a marker on a map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final MarkerOptions options;
    private final GoogleMap map;
    public final float anchorU;
    public final float anchorV;

    public Marker(MarkerOptions options, GoogleMap map) {
        this.options = options;
        this.map = map;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
