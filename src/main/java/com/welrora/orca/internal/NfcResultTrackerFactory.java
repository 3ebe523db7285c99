/*
 * Builds NfcResultTracker instances for Dagger from one NfcModule and four providers. get() pulls
 * an analytics object, a task runner, a country source and an input validator, casts each one and
 * passes them to the static provide(). provide() calls NfcModule.provideNfcResultTracker and
 * rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NfcResultTracker that NfcModule.provideNfcResultTracker builds. Each get() calls the
 * module again.
 */
public final class NfcResultTrackerFactory implements Factory<NfcResultTracker> {
  private final NfcModule module;

  /**
   * All four providers are raw, so their types are checked only by the casts in get(), where a
   * wrong binding throws ClassCastException.
   */
  private final Provider nfcAnalyticsProvider;

  private final Provider taskRunnerProvider;

  private final Provider countrySourceProvider;

  private final Provider inputValidatorProvider;

  public NfcResultTrackerFactory(NfcModule module, Provider nfcAnalyticsProvider,
      Provider taskRunnerProvider, Provider countrySourceProvider,
          Provider inputValidatorProvider) {
    this.module = module;
    this.nfcAnalyticsProvider = nfcAnalyticsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.countrySourceProvider = countrySourceProvider;
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public NfcResultTracker get() {
    // Every call queries all four providers before the module runs.
    return provide(this.module, (NfcAnalytics) this.nfcAnalyticsProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (CountrySource) this.countrySourceProvider.get(),
        (InputValidator) this.inputValidatorProvider.get());
  }

  /**
   * A static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static NfcResultTrackerFactory create(NfcModule module, Provider nfcAnalyticsProvider,
      Provider taskRunnerProvider, Provider countrySourceProvider,
          Provider inputValidatorProvider) {
    return new NfcResultTrackerFactory(module, nfcAnalyticsProvider, taskRunnerProvider,
        countrySourceProvider, inputValidatorProvider);
  }

  public static NfcResultTracker provide(NfcModule instance, NfcAnalytics nfcAnalytics,
      TaskRunner taskRunner, CountrySource countrySource, InputValidator inputValidator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcResultTracker(nfcAnalytics,
        taskRunner, countrySource, inputValidator));
  }
}
