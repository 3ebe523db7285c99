package com.welrora.orca.internal;

import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper;

/**
 * The recorder state of a session: the collector helper, the device data source and the session's bundle.
 */
public final class accountRequirementsStateProvider {
    private final AndroidDataCollectorHelper helper;
    private final DeviceDataSource deviceDataSource;
    private final DeviceDataBundle deviceDataBundle;

    public accountRequirementsStateProvider(AndroidDataCollectorHelper helper, DeviceDataSource deviceDataSource, DeviceDataBundle deviceDataBundle) {
        this.helper = helper;
        this.deviceDataSource = deviceDataSource;
        this.deviceDataBundle = deviceDataBundle;
    }
}
