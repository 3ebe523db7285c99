/*
 * Dagger factory that assembles a CountrySelectCoordinator from FlowModule.provideFlowViewModel
 * and eight injected dependencies. The constructor only stores the module and the providers, and
 * nothing is resolved before get(). get() calls each provider once, in the order of the
 * provideCoordinator parameters, and hands the values to that static method. The result is
 * null-checked and not kept, so every get() repeats the whole resolution.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoordinatorFactory implements Factory<CountrySelectCoordinator> {
    private final FlowModule module;

    private final Provider<DocumentFormActions> documentFormActionsProvider;

    /**
     * Holds the FormRepository source; ServiceFactory4 is a factory that produces values of this
     * type via FlowModule.provideRepository.
     */
    private final Provider<FormRepository> portfolioServiceProvider;

    /**
     * Typed CountriesFilterUseCase; the value goes third into provideFlowViewModel.
     */
    private final Provider<CountriesFilterUseCase> messageCallbacksProvider;

    /**
     * ConfigFactory4 produces values of this type through FlowModule.provideFlowCoordinator.
     */
    private final Provider<ContactDetailsCoordinator> contactDetailsCoordinatorProvider;

    private final Provider<ViewCompletionHandler> viewCompletionHandlerProvider;

    private final Provider<ContactDetailsEventListener> contactDetailsEventListenerProvider;

    private final Provider<PopupHandler> popupHandlerProvider;

    /**
     * The CoroutineScope is passed as the last argument to provideFlowViewModel; this factory
     * launches nothing in it itself.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Stores references only; no provider is called until get().
     */
    public CoordinatorFactory(FlowModule module, Provider<DocumentFormActions> documentFormActionsProvider, Provider<FormRepository> portfolioServiceProvider, Provider<CountriesFilterUseCase> messageCallbacksProvider, Provider<ContactDetailsCoordinator> contactDetailsCoordinatorProvider, Provider<ViewCompletionHandler> viewCompletionHandlerProvider, Provider<ContactDetailsEventListener> contactDetailsEventListenerProvider, Provider<PopupHandler> popupHandlerProvider, Provider<CoroutineScope> coroutineScopeProvider){
        this.module = module;
        this.documentFormActionsProvider = documentFormActionsProvider;
        this.portfolioServiceProvider = portfolioServiceProvider;
        this.messageCallbacksProvider = messageCallbacksProvider;
        this.contactDetailsCoordinatorProvider = contactDetailsCoordinatorProvider;
        this.viewCompletionHandlerProvider = viewCompletionHandlerProvider;
        this.contactDetailsEventListenerProvider = contactDetailsEventListenerProvider;
        this.popupHandlerProvider = popupHandlerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public CountrySelectCoordinator get() {
        // Providers are called left to right, so if one throws, those before it have already been
        // queried and the module is never reached.
        return provideCoordinator(module, documentFormActionsProvider.get(), portfolioServiceProvider.get(), messageCallbacksProvider.get(), contactDetailsCoordinatorProvider.get(), viewCompletionHandlerProvider.get(), contactDetailsEventListenerProvider.get(), popupHandlerProvider.get(), coroutineScopeProvider.get());
    }

    public static CoordinatorFactory create(FlowModule module, Provider<DocumentFormActions> documentFormActionsProvider, Provider<FormRepository> portfolioServiceProvider, Provider<CountriesFilterUseCase> messageCallbacksProvider, Provider<ContactDetailsCoordinator> contactDetailsCoordinatorProvider, Provider<ViewCompletionHandler> viewCompletionHandlerProvider, Provider<ContactDetailsEventListener> contactDetailsEventListenerProvider, Provider<PopupHandler> popupHandlerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new CoordinatorFactory(module, documentFormActionsProvider, portfolioServiceProvider, messageCallbacksProvider, contactDetailsCoordinatorProvider, viewCompletionHandlerProvider, contactDetailsEventListenerProvider, popupHandlerProvider, coroutineScopeProvider);
    }

    /**
     * Static so callers that already hold the eight inputs can skip the providers. The module
     * result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CountrySelectCoordinator provideCoordinator(FlowModule instance, DocumentFormActions documentFormActions, FormRepository portfolioService, CountriesFilterUseCase messageCallbacks, ContactDetailsCoordinator contactDetailsCoordinator, ViewCompletionHandler viewCompletionHandler, ContactDetailsEventListener contactDetailsEventListener, PopupHandler popupHandler, CoroutineScope coroutineScope){
        // If provideFlowViewModel returns null, a NullPointerException is thrown here rather than
        // handing null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideFlowViewModel(documentFormActions, portfolioService, messageCallbacks, contactDetailsCoordinator, viewCompletionHandler, contactDetailsEventListener, popupHandler, coroutineScope));
    }
}
