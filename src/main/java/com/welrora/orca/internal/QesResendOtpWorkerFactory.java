/*
 * Supplies QesResendOtpWorker instances to Dagger; get() resolves the inputs and hands them to the
 * static provideQesResendOtpWorker, which is also callable directly, and create is a static
 * alternative to the constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The resend worker is built by WorkerModule.createResendOtpWorker from a LocationLookup and a
 * NetworkService. Both are requested afresh on every get(), lookup first.
 */
public final class QesResendOtpWorkerFactory implements Factory<QesResendOtpWorker> {
  private final WorkerModule module;

  /**
   * Yields a LocationLookup, the interface with seven query methods that return LocationMatch.
   */
  private final Provider<LocationLookup> locationLookupProvider;

  /**
   * Supplies the NetworkService passed on under the name flow3.
   */
  private final Provider<NetworkService> flow3Provider;

  public QesResendOtpWorkerFactory(WorkerModule module,
      Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider) {
    this.module = module;
    this.locationLookupProvider = locationLookupProvider;
    this.flow3Provider = flow3Provider;
  }

  @Override
  public QesResendOtpWorker get() {
    return provideQesResendOtpWorker(module, locationLookupProvider.get(), flow3Provider.get());
  }

  public static QesResendOtpWorker provideQesResendOtpWorker(WorkerModule instance,
      LocationLookup locationLookup, NetworkService flow3) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createResendOtpWorker(locationLookup, flow3));
  }

  public static QesResendOtpWorkerFactory create(WorkerModule module,
      Provider<LocationLookup> locationLookupProvider, Provider<NetworkService> flow3Provider) {
    return new QesResendOtpWorkerFactory(module, locationLookupProvider, flow3Provider);
  }
}
