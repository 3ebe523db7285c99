/*
 * Supplies an accountRequirementsStateProvider by handing an AndroidDataCollectorHelper, a
 * DeviceDataSource and a DeviceDataBundle to NavigationModule2.createRecorderState. The helper is
 * the type AndroidDataCollectorFactory builds from the same module class, and ResultFactory3 also
 * consumes a DeviceDataBundle. get() resolves all three providers on every call and invokes the
 * module again, so nothing is cached.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecorderFactory implements Factory<accountRequirementsStateProvider> {
  private final NavigationModule2 module;

  private final Provider<AndroidDataCollectorHelper> helperProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<DeviceDataBundle> deviceDataBundleProvider;

  public RecorderFactory(NavigationModule2 module,
      Provider<AndroidDataCollectorHelper> helperProvider, Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<DeviceDataBundle> deviceDataBundleProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.deviceDataBundleProvider = deviceDataBundleProvider;
  }

  @Override
  public accountRequirementsStateProvider get() {
    // Providers are read left to right, so the helper is resolved before the device data source
    // and the bundle.
    return provideAccountRequirementsState(module, helperProvider.get(), deviceDataSourceProvider.get(), deviceDataBundleProvider.get());
  }

  public static RecorderFactory create(NavigationModule2 module,
      Provider<AndroidDataCollectorHelper> helperProvider, Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<DeviceDataBundle> deviceDataBundleProvider) {
    return new RecorderFactory(module, helperProvider, deviceDataSourceProvider, deviceDataBundleProvider);
  }

  public static accountRequirementsStateProvider provideAccountRequirementsState(NavigationModule2 module,
      AndroidDataCollectorHelper helper, DeviceDataSource deviceDataSource, DeviceDataBundle deviceDataBundle) {
    // Argument order matches createRecorderState's parameters; a null return throws a
    // NullPointerException from checkNotNullFromProvides.
    return (accountRequirementsStateProvider) Preconditions.checkNotNullFromProvides(module.createRecorderState(helper, deviceDataSource, deviceDataBundle));
  }
}
