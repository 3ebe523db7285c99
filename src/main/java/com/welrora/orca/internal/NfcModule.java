/*
 * Holds no state: each provide method creates a new object from the arguments it receives, so
 * whoever calls these methods decides whether results are shared. The parameter types chain the
 * methods together: timeouts feed the reading config, the repository feeds the state, the state
 * feeds the data handler, and analytics, country source and input validator feed both trackers.
 * The two presenters sit at the end of these chains.
 */
package com.welrora.orca.internal;

import android.app.Activity;
import android.nfc.NfcAdapter;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the NFC screen: its state, texts, analytics, navigation and presenters.
 */
public final class NfcModule {
  /**
   * FlowRepository and Resources are passed on unchanged; the same FlowRepository type also feeds
   * provideNfcScreenController.
   */
  public NfcRepository provideNfcRepository(FlowRepository repository, Resources resources) {
    return new NfcRepository(repository, resources);
  }

  public NfcState provideNfcState(NavigationDispatcher navigationDispatcher,
      NfcRepository nfcRepository, Logger logger, DialogStyles dialogStyles) {
    return new NfcState(navigationDispatcher, nfcRepository, logger, dialogStyles);
  }

  public NfcTimeouts provideNfcTimeouts() {
    return new NfcTimeouts();
  }

  public NfcReadingConfig provideNfcReadingConfig(NfcTimeouts nfcTimeouts) {
    return new NfcReadingConfig(nfcTimeouts);
  }

  public NfcScreenController provideNfcScreenController(FlowRepository repository, NfcAdapter nfcAdapter) {
    return new NfcScreenController(repository, nfcAdapter);
  }

  public NfcDispatcher provideNfcDispatcher(CoroutineScope coroutineScope) {
    return new NfcDispatcher(coroutineScope);
  }

  public NfcTexts provideNfcTexts(StringResources stringResources) {
    return new NfcTexts(stringResources);
  }

  public NfcAnalytics provideNfcAnalytics(FlowContext flavor) {
    return new NfcAnalytics(flavor);
  }

  /**
   * Takes no arguments, so each call yields an independent NfcCountrySource.
   */
  public CountrySource provideNfcCountrySource() {
    return new NfcCountrySource();
  }

  public InputValidator provideNfcInputValidator(RationaleDialog rationaleDialog,
      DateFormatter dateFormatter) {
    return new NfcInputValidator(rationaleDialog, dateFormatter);
  }

  public NfcEventTracker provideNfcEventTracker(NfcAnalytics nfcAnalytics, TaskRunner taskRunner,
      CountrySource countrySource, InputValidator inputValidator) {
    return new NfcEventTracker(nfcAnalytics, taskRunner, countrySource, inputValidator);
  }

  /**
   * Receives an NfcDispatcher as provideNfcReadingPresenter does, so whether the navigator and the
   * presenter share one depends on how the caller binds that type.
   */
  public NfcNavigator provideNfcNavigator(FlowContext flavor, NfcDispatcher nfcDispatcher,
      PopupHandler popupHandler, OrcaDestroyer screenEnvironment,
      NavigationDispatcher navigationDispatcher) {
    return new NfcNavigator(flavor, nfcDispatcher, popupHandler, screenEnvironment,
        navigationDispatcher);
  }

  public NfcReadingPresenter provideNfcReadingPresenter(NfcReadingConfig nfcConfig,
      NfcScreenController nfcScreenController, NfcDispatcher nfcDispatcher, NfcTexts nfcTexts,
      NfcState nfcState, NfcEventTracker nfcEventTracker, NfcNavigator nfcNavigator,
      CoroutineScope coroutineScope) {
    return new NfcReadingPresenter(nfcConfig, nfcScreenController, nfcDispatcher, nfcTexts, nfcState,
        nfcEventTracker, nfcNavigator, coroutineScope);
  }

  public NfcDataHandler provideNfcDataHandler(NfcState nfcState) {
    return new NfcDataHandler(nfcState);
  }

  /**
   * Same four parameter types as provideNfcEventTracker, in the same order, but builds an
   * NfcResultTracker; the two can be given the same instances.
   */
  public NfcResultTracker provideNfcResultTracker(NfcAnalytics nfcAnalytics, TaskRunner taskRunner,
      CountrySource countrySource, InputValidator inputValidator) {
    return new NfcResultTracker(nfcAnalytics, taskRunner, countrySource, inputValidator);
  }

  public NfcRetryPolicy provideNfcRetryPolicy() {
    return new NfcRetryPolicy();
  }

  /**
   * The only method that needs an Activity; the presenter also receives the PopupHandler type that
   * provideNfcNavigator takes.
   */
  public NfcReaderPresenter provideNfcReaderPresenter(Activity activity,
      NfcDataHandler nfcDataHandler, NfcRepository nfcRepository, NfcSession nfcSession,
      NfcResultTracker nfcResultTracker, NfcRetryPolicy nfcRetryPolicy, PopupHandler popupHandler,
      CoroutineScope coroutineScope) {
    return new NfcReaderPresenter(activity, nfcDataHandler, nfcRepository, nfcSession,
        nfcResultTracker, nfcRetryPolicy, popupHandler, coroutineScope);
  }
}
