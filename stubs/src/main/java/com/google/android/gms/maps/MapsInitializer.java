// Stand-in for Google Maps (not rebuilt: it needs Google Play services, which these machines lack): nothing to set up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static int initialize(Context context) {
        return 0;
    }
}
