/*
 * Callback receiving location updates and a no-argument connection-failure notice.
 */
package com.lannonor.location;

import android.location.Location;

public interface CustomLocationListener {
    void onLocationChanged(Location location);

    void onConnectionFailed();
}
