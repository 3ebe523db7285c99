/*
 * Supplies a createPortfolioDataProvider by passing a CoreDataBundle, a JsonSource and a
 * DataBundleSource to DataModule.createPortfolioDataSource. The JsonSource is the type
 * ResultFactory3 builds from the same module class. Every get() reads the three providers again
 * and rebuilds through the module, so this factory holds no instance between calls.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportFactory implements Factory<createPortfolioDataProvider> {
  private final DataModule module;

  private final Provider<CoreDataBundle> coreDataBundleProvider;

  private final Provider<JsonSource> jsonSourceProvider;

  private final Provider<DataBundleSource> dataBundleSourceProvider;

  public ReportFactory(DataModule module, Provider<CoreDataBundle> coreDataBundleProvider,
      Provider<JsonSource> jsonSourceProvider, Provider<DataBundleSource> dataBundleSourceProvider) {
    this.module = module;
    this.coreDataBundleProvider = coreDataBundleProvider;
    this.jsonSourceProvider = jsonSourceProvider;
    this.dataBundleSourceProvider = dataBundleSourceProvider;
  }

  @Override
  public createPortfolioDataProvider get() {
    return providePortfolioData(module, coreDataBundleProvider.get(), jsonSourceProvider.get(), dataBundleSourceProvider.get());
  }

  public static ReportFactory create(DataModule module, Provider<CoreDataBundle> coreDataBundleProvider,
      Provider<JsonSource> jsonSourceProvider, Provider<DataBundleSource> dataBundleSourceProvider) {
    return new ReportFactory(module, coreDataBundleProvider, jsonSourceProvider, dataBundleSourceProvider);
  }

  public static createPortfolioDataProvider providePortfolioData(DataModule module, CoreDataBundle coreDataBundle,
      JsonSource jsonSource, DataBundleSource dataBundleSource) {
    // Parameters reach the module in the order core bundle, JSON source, bundle source; a null
    // result throws a NullPointerException.
    return (createPortfolioDataProvider) Preconditions.checkNotNullFromProvides(module.createPortfolioDataSource(coreDataBundle, jsonSource, dataBundleSource));
  }
}
