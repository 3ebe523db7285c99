/*
 * Builds NfcReaderPresenter instances for Dagger from one NfcModule and eight providers. get()
 * pulls one value from each provider, casts it to its parameter type and passes them all to the
 * static provide(), which calls NfcModule.provideNfcReaderPresenter and rejects a null result.
 * create() is a static shorthand for the constructor. The module and the providers are fixed at
 * construction and are the only state the factory keeps.
 */
package com.welrora.orca.internal;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the NfcReaderPresenter that NfcModule.provideNfcReaderPresenter builds. Each get() calls
 * the module again.
 */
public final class NfcReaderPresenterFactory implements Factory<NfcReaderPresenter> {
  private final NfcModule module;

  /**
   * Every provider here is a raw Provider, so its element type is checked only by the casts in
   * get(). A provider bound to the wrong type fails there with ClassCastException, not at
   * construction.
   */
  private final Provider activityProvider;

  private final Provider nfcDataHandlerProvider;

  private final Provider nfcRepositoryProvider;

  private final Provider nfcSessionProvider;

  private final Provider nfcResultTrackerProvider;

  private final Provider nfcRetryPolicyProvider;

  private final Provider popupHandlerProvider;

  private final Provider coroutineScopeProvider;

  public NfcReaderPresenterFactory(NfcModule module, Provider activityProvider,
      Provider nfcDataHandlerProvider, Provider nfcRepositoryProvider, Provider nfcSessionProvider,
      Provider nfcResultTrackerProvider, Provider nfcRetryPolicyProvider,
      Provider popupHandlerProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.nfcDataHandlerProvider = nfcDataHandlerProvider;
    this.nfcRepositoryProvider = nfcRepositoryProvider;
    this.nfcSessionProvider = nfcSessionProvider;
    this.nfcResultTrackerProvider = nfcResultTrackerProvider;
    this.nfcRetryPolicyProvider = nfcRetryPolicyProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcReaderPresenter get() {
    // Each call pulls from all eight providers before the module runs. An exception from any
    // provider ends the call before provideNfcReaderPresenter is reached.
    return provide(this.module, (Activity) this.activityProvider.get(),
        (NfcDataHandler) this.nfcDataHandlerProvider.get(),
        (NfcRepository) this.nfcRepositoryProvider.get(),
        (NfcSession) this.nfcSessionProvider.get(),
        (NfcResultTracker) this.nfcResultTrackerProvider.get(),
        (NfcRetryPolicy) this.nfcRetryPolicyProvider.get(),
        (PopupHandler) this.popupHandlerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static NfcReaderPresenterFactory create(NfcModule module, Provider activityProvider,
      Provider nfcDataHandlerProvider, Provider nfcRepositoryProvider, Provider nfcSessionProvider,
      Provider nfcResultTrackerProvider, Provider nfcRetryPolicyProvider,
      Provider popupHandlerProvider, Provider coroutineScopeProvider) {
    return new NfcReaderPresenterFactory(module, activityProvider, nfcDataHandlerProvider,
        nfcRepositoryProvider, nfcSessionProvider, nfcResultTrackerProvider, nfcRetryPolicyProvider,
        popupHandlerProvider, coroutineScopeProvider);
  }

  /**
   * This is static so that a caller already holding the dependencies can build a presenter without
   * a factory instance. checkNotNullFromProvides throws NullPointerException if the module returns
   * null.
   */
  public static NfcReaderPresenter provide(NfcModule instance, Activity activity,
      NfcDataHandler nfcDataHandler, NfcRepository nfcRepository, NfcSession nfcSession,
      NfcResultTracker nfcResultTracker, NfcRetryPolicy nfcRetryPolicy, PopupHandler popupHandler,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideNfcReaderPresenter(activity,
        nfcDataHandler, nfcRepository, nfcSession, nfcResultTracker, nfcRetryPolicy, popupHandler,
        coroutineScope));
  }
}
