package com.welrora.orca.internal;

import com.welrora.core.DeviceMetadata;
import com.welrora.core.location.Coordinate;

/**
 * The device data a KYC product reports: its metadata and the device location.
 */
public final class DeviceMetadataModule {
  public DeviceMetadata createDeviceMetadata(KycMainRepository repository) {
    return repository.getKycInfo().getMetadata();
  }

  /** Reads and writes the location through the device location provider. */
  public LocationListenerExtension createLocationExtension(DeviceLocationProvider deviceLocationProvider) {
    return new LocationListenerExtension() {
      @Override
      public void onLocationChanged(Coordinate location) {
        deviceLocationProvider.onLocationChanged(location);
      }

      @Override
      public Coordinate getLocation() {
        return deviceLocationProvider.getLocation();
      }
    };
  }
}
