/*
 * Dagger factory for a ViewCompletionHandler that DocumentFlowModule builds from four
 * collaborators: a StartStepsResolver, a DocumentTypeProvider, an UploadDataManager and a
 * SkippableStepUseCase. The constructor and create only store the module and the four providers;
 * nothing is resolved until get. get resolves each provider once and passes the values to
 * provideViewCompletionHandler, which null-checks the module's result.
 * ProvideFlowViewCompletionHandlerFactory and ProvidePresentationViewCompletionHandlerFactory also
 * produce ViewCompletionHandler, from other modules and inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDocumentFlowViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
  private final DocumentFlowModule documentFlowModule;

  private final Provider<StartStepsResolver> startStepsResolverProvider;

  private final Provider<DocumentTypeProvider> documentTypeProvider;

  private final Provider<UploadDataManager> uploadDataManagerProvider;

  private final Provider<SkippableStepUseCase> skippableStepUseCaseProvider;

  public ProvideDocumentFlowViewCompletionHandlerFactory(DocumentFlowModule documentFlowModule,
      Provider<StartStepsResolver> startStepsResolverProvider,
      Provider<DocumentTypeProvider> documentTypeProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<SkippableStepUseCase> skippableStepUseCaseProvider) {
    this.documentFlowModule = documentFlowModule;
    this.startStepsResolverProvider = startStepsResolverProvider;
    this.documentTypeProvider = documentTypeProvider;
    this.uploadDataManagerProvider = uploadDataManagerProvider;
    this.skippableStepUseCaseProvider = skippableStepUseCaseProvider;
  }

  public static ViewCompletionHandler provideViewCompletionHandler(DocumentFlowModule instance,
      StartStepsResolver startStepsResolver, DocumentTypeProvider documentTypeProvider,
      UploadDataManager uploadDataManager, SkippableStepUseCase skippableStepUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewCompletionHandler(startStepsResolver, documentTypeProvider, uploadDataManager, skippableStepUseCase));
  }

  public static ProvideDocumentFlowViewCompletionHandlerFactory create(DocumentFlowModule documentFlowModule,
      Provider<StartStepsResolver> startStepsResolverProvider,
      Provider<DocumentTypeProvider> documentTypeProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<SkippableStepUseCase> skippableStepUseCaseProvider) {
    return new ProvideDocumentFlowViewCompletionHandlerFactory(documentFlowModule, startStepsResolverProvider, documentTypeProvider, uploadDataManagerProvider, skippableStepUseCaseProvider);
  }

  @Override
  public ViewCompletionHandler get() {
    // Resolution order is StartStepsResolver, DocumentTypeProvider, UploadDataManager,
    // SkippableStepUseCase; if one throws, the later ones are never asked and no handler is built.
    return provideViewCompletionHandler(documentFlowModule, startStepsResolverProvider.get(), documentTypeProvider.get(), uploadDataManagerProvider.get(), skippableStepUseCaseProvider.get());
  }
}
