/*
 * Produces SaveDataProvider instances from an ISaveServiceProvider and an IIsRelease, both taken
 * from injected Providers each time get() is called.
 */
package com.pelvonex.save.data.dataProvider;

import com.pelvonex.save.data.service.ISaveServiceProvider;
import com.pelvonex.utils.buildConfig.IIsRelease;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveDataProvider_Factory implements Factory<SaveDataProvider> {
  private Provider<ISaveServiceProvider> serviceProvider;

  private Provider<IIsRelease> releaseProvider;

  public SaveDataProvider_Factory(Provider<ISaveServiceProvider> serviceProvider,
      Provider<IIsRelease> releaseProvider) {
    this.serviceProvider = serviceProvider;
    this.releaseProvider = releaseProvider;
  }

  public static SaveDataProvider_Factory create(Provider<ISaveServiceProvider> serviceProvider,
      Provider<IIsRelease> releaseProvider) {
    return new SaveDataProvider_Factory(serviceProvider, releaseProvider);
  }

  @Override
  public SaveDataProvider get() {
    // Arguments are evaluated left to right, so the service provider is resolved before the
    // IIsRelease; an exception from the first means the second is never requested.
    return newInstance(serviceProvider.get(), releaseProvider.get());
  }

  /**
   * Static constructor path for callers that already hold both dependencies.
   */
  public static SaveDataProvider newInstance(ISaveServiceProvider serviceProvider,
      IIsRelease release) {
    return new SaveDataProvider(serviceProvider, release);
  }
}
