/*
 * Builds a DataCollector for Dagger from three inputs, an AndroidDataCollectorHelper, a
 * DeviceDataSource and a DeviceDataBundle, which NavigationModule2.createDataCollector combines.
 * The static provideDataCollector lets a caller that already holds all three skip the providers.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.devicedata.AndroidDataCollectorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCollectorFactory implements Factory<DataCollector> {
  private final NavigationModule2 module;

  private final Provider<AndroidDataCollectorHelper> helperProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<DeviceDataBundle> deviceDataProvider;

  /**
   * Providers are stored unchecked; a null one only fails with NullPointerException when get()
   * calls it.
   */
  public DataCollectorFactory(NavigationModule2 module, Provider<AndroidDataCollectorHelper> helperProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider, Provider<DeviceDataBundle> deviceDataProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public DataCollector get() {
    // Java evaluates arguments left to right, so the helper, source and bundle providers are
    // queried in that order on each call.
    return provideDataCollector(module, helperProvider.get(), deviceDataSourceProvider.get(), deviceDataProvider.get());
  }

  public static DataCollectorFactory create(NavigationModule2 module,
      Provider<AndroidDataCollectorHelper> helperProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider, Provider<DeviceDataBundle> deviceDataProvider) {
    return new DataCollectorFactory(module, helperProvider, deviceDataSourceProvider, deviceDataProvider);
  }

  public static DataCollector provideDataCollector(NavigationModule2 instance,
      AndroidDataCollectorHelper helper, DeviceDataSource deviceDataSource,
      DeviceDataBundle deviceDataBundle) {
    // A null collector from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createDataCollector(helper, deviceDataSource, deviceDataBundle));
  }
}
