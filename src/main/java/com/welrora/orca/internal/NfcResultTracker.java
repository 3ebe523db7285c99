/*
 * Stores the analytics, task runner, country source and input validator given to its constructor
 * in final fields, each assigned once and never replaced. It defines no methods of its own.
 */
package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcResultTracker builds: it keeps the values it was made from.
 */
public final class NfcResultTracker {
  private final NfcAnalytics nfcAnalytics;

  private final TaskRunner taskRunner;

  private final CountrySource countrySource;

  private final InputValidator inputValidator;

  public NfcResultTracker(NfcAnalytics nfcAnalytics, TaskRunner taskRunner,
      CountrySource countrySource, InputValidator inputValidator) {
    this.nfcAnalytics = nfcAnalytics;
    this.taskRunner = taskRunner;
    this.countrySource = countrySource;
    this.inputValidator = inputValidator;
  }
}
