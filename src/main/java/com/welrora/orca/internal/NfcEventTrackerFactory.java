/*
 * Creates an NfcEventTracker on each get() by reading four raw providers, casting each value to
 * the type NfcModule.provideNfcEventTracker expects, and passing them in that fixed order; the
 * static provide makes the same call with values already at hand.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcEventTracker that NfcModule.provideNfcEventTracker builds. Each get() calls the
 * module again.
 */
public final class NfcEventTrackerFactory implements Factory<NfcEventTracker> {
  private final NfcModule module;

  /**
   * Raw Provider fields carry no type; the matching types are enforced only by the casts in get().
   */
  private final Provider nfcAnalyticsProvider;

  private final Provider taskRunnerProvider;

  private final Provider countrySourceProvider;

  private final Provider inputValidatorProvider;

  public NfcEventTrackerFactory(NfcModule module, Provider nfcAnalyticsProvider,
      Provider taskRunnerProvider, Provider countrySourceProvider,
          Provider inputValidatorProvider) {
    this.module = module;
    this.nfcAnalyticsProvider = nfcAnalyticsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.countrySourceProvider = countrySourceProvider;
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public NfcEventTracker get() {
    // Casts run in argument order, so a wrongly typed provider throws ClassCastException at its
    // own position, after the earlier providers have already been asked.
    return provide(this.module, (NfcAnalytics) this.nfcAnalyticsProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (CountrySource) this.countrySourceProvider.get(),
        (InputValidator) this.inputValidatorProvider.get());
  }

  public static NfcEventTrackerFactory create(NfcModule module, Provider nfcAnalyticsProvider,
      Provider taskRunnerProvider, Provider countrySourceProvider,
          Provider inputValidatorProvider) {
    return new NfcEventTrackerFactory(module, nfcAnalyticsProvider, taskRunnerProvider,
        countrySourceProvider, inputValidatorProvider);
  }

  public static NfcEventTracker provide(NfcModule instance, NfcAnalytics nfcAnalytics,
      TaskRunner taskRunner, CountrySource countrySource, InputValidator inputValidator) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcEventTracker(nfcAnalytics,
        taskRunner, countrySource, inputValidator));
  }
}
