/*
 * Dagger factory for UploadService: get() resolves networking, the flow repository, device data,
 * the logger and the motion-data flag from five providers and passes them to the static provide.
 * provide calls KycModule.provideUploadService with them in that order and throws a
 * NullPointerException if the module returns null. The constructor and create only keep the
 * providers, so nothing is resolved before get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UploadService that KycModule.provideUploadService builds. Each get() calls the
 * module again.
 */
public final class UploadServiceFactory implements Factory<UploadService> {
  private final KycModule module;

  private final Provider networkingProvider;

  private final Provider repositoryProvider;

  private final Provider deviceDataProvider;

  private final Provider loggerProvider;

  /**
   * Supplies a boxed Boolean; get() casts it to Boolean and passes it on, so a null flag reaches
   * the module as null.
   */
  private final Provider includeMotionDataProvider;

  public UploadServiceFactory(KycModule module, Provider networkingProvider,
      Provider repositoryProvider, Provider deviceDataProvider, Provider loggerProvider,
      Provider includeMotionDataProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.loggerProvider = loggerProvider;
    this.includeMotionDataProvider = includeMotionDataProvider;
  }

  @Override
  public UploadService get() {
    // A provider yielding a value of another type fails its cast here with a ClassCastException,
    // before the module is called.
    return provide(this.module, (Networking) this.networkingProvider.get(),
        (FlowRepository) this.repositoryProvider.get(),
        (DeviceDataBundle) this.deviceDataProvider.get(), (Logger) this.loggerProvider.get(),
        (Boolean) this.includeMotionDataProvider.get());
  }

  public static UploadServiceFactory create(KycModule module, Provider networkingProvider,
      Provider repositoryProvider, Provider deviceDataProvider, Provider loggerProvider,
      Provider includeMotionDataProvider) {
    return new UploadServiceFactory(module, networkingProvider, repositoryProvider,
        deviceDataProvider, loggerProvider, includeMotionDataProvider);
  }

  public static UploadService provide(KycModule instance, Networking networking,
      FlowRepository repository, DeviceDataBundle deviceData, Logger logger,
      Boolean includeMotionData) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadService(networking,
        repository, deviceData, logger, includeMotionData));
  }
}
