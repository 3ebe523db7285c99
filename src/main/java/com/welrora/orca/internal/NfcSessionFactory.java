/*
 * Builds NfcSession instances for Dagger from an NfcReaderModule and five providers. get() pulls a
 * reader, a popup queue, an adapter handle, an error presenter and a coroutine scope, casts each
 * one and passes them to the static provide(). provide() calls NfcReaderModule.provideNfcSession
 * and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the NfcSession that NfcReaderModule.provideNfcSession builds. Each get() calls the
 * module again.
 */
public final class NfcSessionFactory implements Factory<NfcSession> {
  private final NfcReaderModule module;

  /**
   * All five providers are raw, so each type is checked only by the casts in get(), where a wrong
   * binding throws ClassCastException.
   */
  private final Provider nfcReaderProvider;

  private final Provider popupQueueProvider;

  private final Provider nfcAdapterProvider;

  private final Provider errorPresenterProvider;

  private final Provider coroutineScopeProvider;

  public NfcSessionFactory(NfcReaderModule module, Provider nfcReaderProvider,
      Provider popupQueueProvider, Provider nfcAdapterProvider, Provider errorPresenterProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.nfcReaderProvider = nfcReaderProvider;
    this.popupQueueProvider = popupQueueProvider;
    this.nfcAdapterProvider = nfcAdapterProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NfcSession get() {
    // All five providers are queried on every call before the module runs.
    return provide(this.module, (NfcReader) this.nfcReaderProvider.get(),
        (PopupQueue) this.popupQueueProvider.get(),
        (NfcAdapterHandle) this.nfcAdapterProvider.get(),
        (ErrorPresenter) this.errorPresenterProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  /**
   * A static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static NfcSessionFactory create(NfcReaderModule module, Provider nfcReaderProvider,
      Provider popupQueueProvider, Provider nfcAdapterProvider, Provider errorPresenterProvider,
      Provider coroutineScopeProvider) {
    return new NfcSessionFactory(module, nfcReaderProvider, popupQueueProvider, nfcAdapterProvider,
        errorPresenterProvider, coroutineScopeProvider);
  }

  public static NfcSession provide(NfcReaderModule instance, NfcReader nfcReader,
      PopupQueue popupQueue, NfcAdapterHandle nfcAdapter, ErrorPresenter errorPresenter,
      CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcSession(nfcReader, popupQueue,
        nfcAdapter, errorPresenter, coroutineScope));
  }
}
