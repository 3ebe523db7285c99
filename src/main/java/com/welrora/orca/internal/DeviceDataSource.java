package com.welrora.orca.internal;

/**
 * Where a data collector reads the device's data.
 */
public interface DeviceDataSource {}
