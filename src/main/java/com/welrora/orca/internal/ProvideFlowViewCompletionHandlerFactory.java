/*
 * Dagger factory for a ViewCompletionHandler that FlowModule builds from a FlowActionProvider, an
 * UploadDataManager and a FlowSelector. The constructor and create only keep the module and three
 * providers, so building the factory triggers no lookups. Each get resolves fresh values and hands
 * them to provideViewCompletionHandler, whose null check turns a null module result into
 * NullPointerException. Unlike the document-flow variant, it takes no StartStepsResolver,
 * DocumentTypeProvider or SkippableStepUseCase.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFlowViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
  private final FlowModule flowModule;

  private final Provider<FlowActionProvider> flowActionProvider;

  private final Provider<UploadDataManager> uploadDataManagerProvider;

  private final Provider<FlowSelector> flowController2Provider;

  public ProvideFlowViewCompletionHandlerFactory(FlowModule flowModule,
      Provider<FlowActionProvider> flowActionProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowController2Provider) {
    this.flowModule = flowModule;
    this.flowActionProvider = flowActionProvider;
    this.uploadDataManagerProvider = uploadDataManagerProvider;
    this.flowController2Provider = flowController2Provider;
  }

  /**
   * Static form for callers with resolved values; the argument order matches
   * FlowModule.provideViewCompletionHandler.
   */
  public static ViewCompletionHandler provideViewCompletionHandler(FlowModule instance,
      FlowActionProvider flowActionProvider, UploadDataManager uploadDataManager,
      FlowSelector flowController2) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewCompletionHandler(flowActionProvider, uploadDataManager, flowController2));
  }

  public static ProvideFlowViewCompletionHandlerFactory create(FlowModule flowModule,
      Provider<FlowActionProvider> flowActionProvider,
      Provider<UploadDataManager> uploadDataManagerProvider,
      Provider<FlowSelector> flowController2Provider) {
    return new ProvideFlowViewCompletionHandlerFactory(flowModule, flowActionProvider, uploadDataManagerProvider, flowController2Provider);
  }

  @Override
  public ViewCompletionHandler get() {
    // The flow action provider, the upload manager and FlowSelector are resolved in that order. A
    // failure in one stops the rest.
    return provideViewCompletionHandler(flowModule, flowActionProvider.get(), uploadDataManagerProvider.get(), flowController2Provider.get());
  }
}
