/*
 * Builds a ViewCompletionHandler from an ItemsSource, a TinDocumentsProvider, an UploadDataManager
 * and a FlowSelector, resolved from providers and passed with OrcaModule2 to
 * createViewCompletionHandler. Other factories here, such as the TIN controller, selfie view model
 * and workflow presenter ones, take a ViewCompletionHandler as an input.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ViewCompletionHandler from OrcaModule2; nothing is cached, so each get() goes through the
 * module again.
 */
public final class ViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
  private final OrcaModule2 owner;

  /**
   * Supplies the ItemsSource passed on as balanceSource.
   */
  private final Provider<ItemsSource> balanceSourceProvider;

  /**
   * Provider of the TinDocumentsProvider value passed as tinDocuments.
   */
  private final Provider<TinDocumentsProvider> tinDocumentsProvider;

  /**
   * Supplies the UploadDataManager passed as the third module argument.
   */
  private final Provider<UploadDataManager> uploadDataManagerProvider;

  /**
   * Supplies the FlowSelector passed last, as flowController.
   */
  private final Provider<FlowSelector> flowControllerProvider;

  public ViewCompletionHandlerFactory(OrcaModule2 owner, Provider<ItemsSource> balanceSourceProvider,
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
    // The four providers are resolved left to right before the module call.
    return provideViewCompletionHandler(owner, balanceSourceProvider.get(), tinDocumentsProvider.get(), uploadDataManagerProvider.get(), flowControllerProvider.get());
  }

  public static ViewCompletionHandlerFactory create(OrcaModule2 owner,
      Provider<ItemsSource> balanceSourceProvider,
      Provider<TinDocumentsProvider> tinDocumentsProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowControllerProvider) {
    return new ViewCompletionHandlerFactory(owner, balanceSourceProvider, tinDocumentsProvider, uploadDataManagerProvider, flowControllerProvider);
  }

  public static ViewCompletionHandler provideViewCompletionHandler(OrcaModule2 instance,
      ItemsSource balanceSource, TinDocumentsProvider tinDocuments,
      UploadDataManager uploadDataManager, FlowSelector flowController) {
    // A null handler from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createViewCompletionHandler(balanceSource, tinDocuments, uploadDataManager, flowController));
  }
}
