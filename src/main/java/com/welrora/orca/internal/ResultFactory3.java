/*
 * Builds a JsonSource from a DeviceDataBundle through DataModule.createJsonSource; ReportFactory
 * takes a JsonSource as one of its inputs. get() asks the bundle provider again on each call.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultFactory3 implements Factory<JsonSource> {
  private final DataModule module;

  private final Provider<DeviceDataBundle> deviceDataBundleProvider;

  public ResultFactory3(DataModule module, Provider<DeviceDataBundle> deviceDataBundleProvider) {
    this.module = module;
    this.deviceDataBundleProvider = deviceDataBundleProvider;
  }

  @Override
  public JsonSource get() {
    return provideJsonSource(module, deviceDataBundleProvider.get());
  }

  public static ResultFactory3 create(DataModule module,
      Provider<DeviceDataBundle> deviceDataBundleProvider) {
    return new ResultFactory3(module, deviceDataBundleProvider);
  }

  public static JsonSource provideJsonSource(DataModule module, DeviceDataBundle deviceDataBundle) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return (JsonSource) Preconditions.checkNotNullFromProvides(module.createJsonSource(deviceDataBundle));
  }
}
