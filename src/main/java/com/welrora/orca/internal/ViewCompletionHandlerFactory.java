package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ViewCompletionHandler from KycModule; nothing is cached, so each get() goes through the
 * module again.
 */
public final class ViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
  private final KycModule owner;

  private final Provider<BalanceSource> balanceSourceProvider;

  private final Provider<TinDocumentsProvider> tinDocumentsProvider;

  private final Provider<UploadDataManager> uploadDataManagerProvider;

  private final Provider<FlowSelector> flowControllerProvider;

  public ViewCompletionHandlerFactory(KycModule owner, Provider<BalanceSource> balanceSourceProvider,
      Provider<TinDocumentsProvider> tinDocumentsProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowControllerProvider) {
    this.owner = owner;
    this.balanceSourceProvider = balanceSourceProvider;
    this.tinDocumentsProvider = tinDocumentsProvider;
    this.uploadDataManagerProvider = uploadDataManagerProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  @Override
  public ViewCompletionHandler get() {
    // All four providers are asked on every call, in parameter order, before the module method
    // runs.
    return provideViewCompletionHandler(owner, balanceSourceProvider.get(), tinDocumentsProvider.get(), uploadDataManagerProvider.get(), flowControllerProvider.get());
  }

  public static ViewCompletionHandlerFactory create(KycModule owner,
      Provider<BalanceSource> balanceSourceProvider,
      Provider<TinDocumentsProvider> tinDocumentsProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowControllerProvider) {
    return new ViewCompletionHandlerFactory(owner, balanceSourceProvider, tinDocumentsProvider, uploadDataManagerProvider, flowControllerProvider);
  }

  /**
   * Argument order is fixed by createViewCompletionHandler; the four parameters have distinct
   * types, so a mix-up fails to compile.
   */
  public static ViewCompletionHandler provideViewCompletionHandler(KycModule instance,
      BalanceSource balanceSource, TinDocumentsProvider tinDocuments,
      UploadDataManager uploadDataManager, FlowSelector flowController) {
    return Preconditions.d(instance.createViewCompletionHandler(balanceSource, tinDocuments, uploadDataManager, flowController));
  }
}
