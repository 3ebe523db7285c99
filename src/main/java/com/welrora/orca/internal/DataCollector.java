package com.welrora.orca.internal;

import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper;

/**
 * Collects the device's data with the collector helper into the session's bundle.
 */
public final class DataCollector {
    private final AndroidDataCollectorHelper helper;
    private final DeviceDataSource deviceDataSource;
    private final DeviceDataBundle deviceDataBundle;

    public DataCollector(AndroidDataCollectorHelper helper, DeviceDataSource deviceDataSource, DeviceDataBundle deviceDataBundle) {
        this.helper = helper;
        this.deviceDataSource = deviceDataSource;
        this.deviceDataBundle = deviceDataBundle;
    }
}
