/*
 * Dagger factory for a signature ViewCompletionHandler. Each get() resolves the
 * SignatureStartWorker and then the SignatureRepository, and OrcaModule's
 * createSignatureViewHandler combines them, caching nothing.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignatureViewHandlerFactory implements Factory<ViewCompletionHandler> {
  private final OrcaModule module;

  private final Provider<SignatureStartWorker> startWorkerProvider;

  private final Provider<SignatureRepository> repositoryProvider;

  public SignatureViewHandlerFactory(OrcaModule module, Provider<SignatureStartWorker> startWorkerProvider,
      Provider<SignatureRepository> repositoryProvider) {
    this.module = module;
    this.startWorkerProvider = startWorkerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideViewCompletionHandler(module, startWorkerProvider.get(), repositoryProvider.get());
  }

  public static SignatureViewHandlerFactory create(OrcaModule module,
      Provider<SignatureStartWorker> startWorkerProvider, Provider<SignatureRepository> repositoryProvider) {
    return new SignatureViewHandlerFactory(module, startWorkerProvider, repositoryProvider);
  }

  /**
   * Parameter names do not match their types: settingsConfig is the SignatureStartWorker and
   * flowController is the SignatureRepository. They reach the module in that order.
   */
  public static ViewCompletionHandler provideViewCompletionHandler(OrcaModule module,
      SignatureStartWorker settingsConfig, SignatureRepository flowController) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createSignatureViewHandler(settingsConfig, flowController));
  }
}
