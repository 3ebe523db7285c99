/*
 * Dagger factory that yields a ViewCompletionHandler from ProductModule.createWhatsNextHandler,
 * given a CoroutineScope and a FlowSelector. Both arrive through raw providers that are read on
 * each get(), which casts the values and routes them through the static
 * provideViewCompletionHandler. No result is kept, so every get() calls the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
    private final ProductModule module;
    private final Provider flowSelectorProvider;
    private final Provider scopeProvider;

    /**
     * The scope provider comes before the flow selector provider here, matching the argument order
     * of provideViewCompletionHandler. Both are raw Providers, so a swapped argument still
     * compiles and shows up only as a ClassCastException in get().
     */
    public CoroutineViewCompletionHandlerFactory(
        ProductModule productModule,
        Provider scopeProvider,
        Provider flowSelectorProvider) {
        this.module = productModule;
        this.scopeProvider = scopeProvider;
        this.flowSelectorProvider = flowSelectorProvider;
    }

    public static ViewCompletionHandler provideViewCompletionHandler(
        ProductModule productModule,
        CoroutineScope coroutineScope,
        FlowSelector flowSelector) {
        return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(
            productModule.createWhatsNextHandler(coroutineScope, flowSelector));
    }

    public static CoroutineViewCompletionHandlerFactory create(
        ProductModule productModule,
        Provider scopeProvider,
        Provider flowSelectorProvider) {
        return new CoroutineViewCompletionHandlerFactory(productModule, scopeProvider, flowSelectorProvider);
    }

    @Override
    public ViewCompletionHandler get() {
        return provideViewCompletionHandler(
            this.module,
            (CoroutineScope) this.scopeProvider.get(),
            (FlowSelector) this.flowSelectorProvider.get());
    }
}
