/*
 * Stand-in for play-services-location's com.google.android.gms.location.Priority (the fused
 * location provider is Google Play services, which neither this build nor Robolectric serves):
 * the accuracy levels the app asks for.
 */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_PASSIVE = 105;

    private Priority() { }
}
