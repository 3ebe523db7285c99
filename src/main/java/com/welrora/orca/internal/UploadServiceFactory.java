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

  private final Provider samplingConfigProvider;

  private final Provider loggerProvider;

  private final Provider motionRecorderProvider;

  public UploadServiceFactory(KycModule module, Provider networkingProvider,
      Provider repositoryProvider, Provider samplingConfigProvider, Provider loggerProvider,
      Provider motionRecorderProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
    this.repositoryProvider = repositoryProvider;
    this.samplingConfigProvider = samplingConfigProvider;
    this.loggerProvider = loggerProvider;
    this.motionRecorderProvider = motionRecorderProvider;
  }

  @Override
  public UploadService get() {
    return provide(this.module, (Networking) this.networkingProvider.get(),
        (FlowRepository) this.repositoryProvider.get(),
        (SamplingConfig) this.samplingConfigProvider.get(), (Logger) this.loggerProvider.get(),
        (MotionRecorder) this.motionRecorderProvider.get());
  }

  public static UploadServiceFactory create(KycModule module, Provider networkingProvider,
      Provider repositoryProvider, Provider samplingConfigProvider, Provider loggerProvider,
      Provider motionRecorderProvider) {
    return new UploadServiceFactory(module, networkingProvider, repositoryProvider,
        samplingConfigProvider, loggerProvider, motionRecorderProvider);
  }

  public static UploadService provide(KycModule instance, Networking networking,
      FlowRepository repository, SamplingConfig samplingConfig, Logger logger,
      MotionRecorder motionRecorder) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadService(networking,
        repository, samplingConfig, logger, motionRecorder));
  }
}
