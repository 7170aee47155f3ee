// Stand-in for an outside library that no registry serves (Fabric): accepts the kits it is started with and logs them; it reports nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "kit " + kit);
        }
    }
}
