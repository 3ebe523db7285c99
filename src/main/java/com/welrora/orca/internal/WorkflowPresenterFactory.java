/*
 * Assembles a WorkflowPresenter for the document flow from eight collaborators: a
 * DocumentFlowCoordinator, a KycDocumentStep, ViewCallbacks, analytics, a TimestampProvider, a
 * ViewCompletionHandler, a PopupHandler and a CoroutineScope. get() resolves each provider and
 * hands the values with DocumentFlowModule to provideFlowPresenter. KycDocumentStep and
 * ViewCallbacks are the types KycDocumentStepFactory and DocumentScanFactory return, and
 * DocumentScanFactory uses the same DocumentFlowModule type.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WorkflowPresenterFactory implements Factory<WorkflowPresenter> {
  private final DocumentFlowModule module;

  /**
   * Supplies the DocumentFlowCoordinator passed first, as composer.
   */
  private final Provider<DocumentFlowCoordinator> composer2Provider;

  private final Provider<KycDocumentStep> kycDocumentStepProvider;

  /**
   * Supplies ViewCallbacks, which reach the module as documentState.
   */
  private final Provider<ViewCallbacks> viewCallbacksProvider;

  private final Provider<DocumentFlowAnalytics> analyticsEventProvider;

  /**
   * Supplies the TimestampProvider from the core package.
   */
  private final Provider<TimestampProvider> timestampProvider;

  /**
   * Supplies the ViewCompletionHandler passed as nextViewController.
   */
  private final Provider<ViewCompletionHandler> viewCompletionHandlerProvider;

  /**
   * Supplies the PopupHandler, the type AbstractPopupHandlerFactory builds.
   */
  private final Provider<PopupHandler> popupHandlerProvider;

  /**
   * Supplies the CoroutineScope passed last.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public WorkflowPresenterFactory(DocumentFlowModule module, Provider<DocumentFlowCoordinator> composer2Provider,
      Provider<KycDocumentStep> kycDocumentStepProvider,
      Provider<ViewCallbacks> viewCallbacksProvider,
      Provider<DocumentFlowAnalytics> analyticsEventProvider,
      Provider<TimestampProvider> timestampProvider,
      Provider<ViewCompletionHandler> viewCompletionHandlerProvider,
      Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.composer2Provider = composer2Provider;
    this.kycDocumentStepProvider = kycDocumentStepProvider;
    this.viewCallbacksProvider = viewCallbacksProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.timestampProvider = timestampProvider;
    this.viewCompletionHandlerProvider = viewCompletionHandlerProvider;
    this.popupHandlerProvider = popupHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public WorkflowPresenter get() {
    // All eight providers are resolved before provideFlowPresenter runs, in the module's parameter
    // order.
    return provideWorkflowPresenter(module, composer2Provider.get(), kycDocumentStepProvider.get(), viewCallbacksProvider.get(), analyticsEventProvider.get(), timestampProvider.get(), viewCompletionHandlerProvider.get(), popupHandlerProvider.get(), coroutineScopeProvider.get());
  }

  public static WorkflowPresenterFactory create(DocumentFlowModule module,
      Provider<DocumentFlowCoordinator> composer2Provider,
      Provider<KycDocumentStep> kycDocumentStepProvider,
      Provider<ViewCallbacks> viewCallbacksProvider,
      Provider<DocumentFlowAnalytics> analyticsEventProvider,
      Provider<TimestampProvider> timestampProvider,
      Provider<ViewCompletionHandler> viewCompletionHandlerProvider,
      Provider<PopupHandler> popupHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new WorkflowPresenterFactory(module, composer2Provider, kycDocumentStepProvider, viewCallbacksProvider, analyticsEventProvider, timestampProvider, viewCompletionHandlerProvider, popupHandlerProvider, coroutineScopeProvider);
  }

  public static WorkflowPresenter provideWorkflowPresenter(DocumentFlowModule instance, DocumentFlowCoordinator composer,
      KycDocumentStep documentStep, ViewCallbacks documentState, DocumentFlowAnalytics analyticsEvent,
      TimestampProvider timestampProvider, ViewCompletionHandler nextViewController,
      PopupHandler popupHandler, CoroutineScope coroutineScope) {
    // A null presenter from provideFlowPresenter throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowPresenter(composer, documentStep, documentState, analyticsEvent, timestampProvider, nextViewController, popupHandler, coroutineScope));
  }
}
