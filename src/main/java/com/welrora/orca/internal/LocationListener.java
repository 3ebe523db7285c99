package com.welrora.orca.internal;

import com.welrora.core.location.Coordinate;

/**
 * Contract for receiving Coordinate updates and reading a Coordinate back.
 */
public interface LocationListener {
    void onLocationChanged(Coordinate location);
    Coordinate getLocation();
}
