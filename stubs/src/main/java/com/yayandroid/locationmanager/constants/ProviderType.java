// Working replacement for the yayandroid LocationManager library (not served here): the location sources a wait period is set for.
package com.yayandroid.locationmanager.constants;

public final class ProviderType {
    public static final int GPS = 2;
    public static final int NETWORK = 3;
}
