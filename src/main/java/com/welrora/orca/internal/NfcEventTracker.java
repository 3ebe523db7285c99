/*
 * Holds the analytics, task runner, country source and input validator it is built with, in final
 * fields set once by its constructor.
 */
package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcEventTracker builds: it keeps the values it was made from.
 */
public final class NfcEventTracker {
  private final NfcAnalytics nfcAnalytics;

  private final TaskRunner taskRunner;

  private final CountrySource countrySource;

  private final InputValidator inputValidator;

  /**
   * No argument is checked for null.
   */
  public NfcEventTracker(NfcAnalytics nfcAnalytics, TaskRunner taskRunner,
      CountrySource countrySource, InputValidator inputValidator) {
    this.nfcAnalytics = nfcAnalytics;
    this.taskRunner = taskRunner;
    this.countrySource = countrySource;
    this.inputValidator = inputValidator;
  }
}
