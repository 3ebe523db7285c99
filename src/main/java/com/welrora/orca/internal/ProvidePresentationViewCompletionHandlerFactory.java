/*
 * Dagger factory for the ViewCompletionHandler made by
 * PresentationModule.createViewCompletionHandler from four inputs: a FlowActionProvider, an
 * UploadDataManager, a DocumentTypesProvider and a FlowSelector. The constructor and create only
 * record the module and four providers. get resolves them in that order and passes the values
 * through provideViewCompletionHandler, whose checkNotNullFromProvides turns a null module result
 * into NullPointerException. It differs from ProvideFlowViewCompletionHandlerFactory by the added
 * DocumentTypesProvider and by calling the presentation module.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePresentationViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
  private final PresentationModule presentationModule;

  private final Provider<FlowActionProvider> flowActionProvider;

  private final Provider<UploadDataManager> uploadDataManagerProvider;

  private final Provider<DocumentTypesProvider> documentTypesProvider;

  /**
   * Typed as FlowSelector, the same type ProvideFlowViewCompletionHandlerFactory passes last; here
   * it is the fourth argument.
   */
  private final Provider<FlowSelector> whatsNextWorkerProvider;

  public ProvidePresentationViewCompletionHandlerFactory(PresentationModule presentationModule,
      Provider<FlowActionProvider> flowActionProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<DocumentTypesProvider> documentTypesProvider,
      Provider<FlowSelector> whatsNextWorkerProvider) {
    this.presentationModule = presentationModule;
    this.flowActionProvider = flowActionProvider;
    this.uploadDataManagerProvider = uploadDataManagerProvider;
    this.documentTypesProvider = documentTypesProvider;
    this.whatsNextWorkerProvider = whatsNextWorkerProvider;
  }

  public static ViewCompletionHandler provideViewCompletionHandler(PresentationModule instance,
      FlowActionProvider flowActionProvider, UploadDataManager uploadDataManager,
      DocumentTypesProvider documentTypesProvider, FlowSelector whatsNextWorker) {
    return Preconditions.checkNotNullFromProvides(instance.createViewCompletionHandler(flowActionProvider, uploadDataManager, documentTypesProvider , whatsNextWorker));
  }

  public static ProvidePresentationViewCompletionHandlerFactory create(PresentationModule presentationModule,
      Provider<FlowActionProvider> flowActionProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<DocumentTypesProvider> documentTypesProvider,
      Provider<FlowSelector> whatsNextWorkerProvider) {
    return new ProvidePresentationViewCompletionHandlerFactory(presentationModule, flowActionProvider, uploadDataManagerProvider, documentTypesProvider, whatsNextWorkerProvider);
  }

  @Override
  public ViewCompletionHandler get() {
    // If a provider throws, the later ones are not resolved and no handler is created.
    return provideViewCompletionHandler(presentationModule, flowActionProvider.get(), uploadDataManagerProvider.get(), documentTypesProvider.get(), whatsNextWorkerProvider.get());
  }
}
