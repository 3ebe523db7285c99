/*
 * Stores the activity, data handler, repository, session, result tracker, retry policy, popup
 * handler and coroutine scope given to its constructor in final fields, and defines no methods of
 * its own.
 */
package com.welrora.orca.internal;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/**
 * What NfcModule.provideNfcReaderPresenter builds: it keeps the values it was made from.
 */
public final class NfcReaderPresenter {
  /**
   * Holding this reference keeps the Activity reachable for as long as the presenter is reachable.
   */
  private final Activity activity;

  private final NfcDataHandler nfcDataHandler;

  private final NfcRepository nfcRepository;

  private final NfcSession nfcSession;

  private final NfcResultTracker nfcResultTracker;

  private final NfcRetryPolicy nfcRetryPolicy;

  private final PopupHandler popupHandler;

  /**
   * The scope comes from outside, and nothing here starts or cancels it.
   */
  private final CoroutineScope coroutineScope;

  public NfcReaderPresenter(Activity activity, NfcDataHandler nfcDataHandler,
      NfcRepository nfcRepository, NfcSession nfcSession, NfcResultTracker nfcResultTracker,
      NfcRetryPolicy nfcRetryPolicy, PopupHandler popupHandler, CoroutineScope coroutineScope) {
    this.activity = activity;
    this.nfcDataHandler = nfcDataHandler;
    this.nfcRepository = nfcRepository;
    this.nfcSession = nfcSession;
    this.nfcResultTracker = nfcResultTracker;
    this.nfcRetryPolicy = nfcRetryPolicy;
    this.popupHandler = popupHandler;
    this.coroutineScope = coroutineScope;
  }
}
