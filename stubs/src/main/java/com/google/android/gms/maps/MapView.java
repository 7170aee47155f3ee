// Stand-in for Google Maps (not rebuilt: it needs Google Play services, which these machines lack): a plain panel that hands a map to getMapAsync once created and shows each marker as
// a small tappable pin placed by a flat projection around the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Google Maps, no tiles are drawn, lifecycle calls other than onCreate and onDestroy do
 * nothing, and markers become 48 px pins.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Map<Marker, ImageView> pins = new HashMap<>();
    private boolean created;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#CFE3C8"));
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        post(() -> {
            if (created) {
                callback.onMapReady(map);
            }
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void addPin(final Marker marker) {
        ImageView pin = new ImageView(getContext());
        if (marker.getIcon() != null) {
            pin.setImageBitmap(marker.getIcon().bitmap);
        } else {
            pin.setBackgroundColor(Color.RED);
        }
        pin.setContentDescription(marker.getTitle() != null ? marker.getTitle() : "pin");
        pin.setOnClickListener(view -> {
            if (map.markerClickListener != null) {
                map.markerClickListener.onMarkerClick(marker);
            }
        });
        pins.put(marker, pin);
        addView(pin, new LayoutParams(48, 48));
        layoutPins();
    }

    void removePin(Marker marker) {
        View pin = pins.remove(marker);
        if (pin != null) {
            removeView(pin);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPins();
    }

    /** Pixels per degree at the camera's zoom, as on a 256 px world tile. */
    void layoutPins() {
        CameraPosition camera = map.getCameraPosition();
        // Flat, not Mercator: both axes share this scale; at zoom 2 it is 256*4/360 ≈ 2.84 px per
        // degree, so 10° east lands about 28 px right of centre.
        double scale = 256 * Math.pow(2, camera.zoom) / 360.0;
        for (Map.Entry<Marker, ImageView> entry : pins.entrySet()) {
            Marker marker = entry.getKey();
            ImageView pin = entry.getValue();
            float x = (float) (getWidth() / 2.0 + (marker.getPosition().longitude - camera.target.longitude) * scale);
            float y = (float) (getHeight() / 2.0 - (marker.getPosition().latitude - camera.target.latitude) * scale);
            pin.setTranslationX(x - 24 * marker.anchorU * 2);
            pin.setTranslationY(y - 24 * marker.anchorV * 2);
        }
    }
}
