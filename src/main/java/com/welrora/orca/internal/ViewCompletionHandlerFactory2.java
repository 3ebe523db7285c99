/*
 * Dagger factory for ViewCompletionHandler: it takes no providers, so get() just calls
 * DocumentModule.createCompletionHandler through the static provideViewCompletionHandler, once per
 * call, and rejects a null result with a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewCompletionHandlerFactory2 implements Factory<ViewCompletionHandler> {
    private final DocumentModule module;

    public ViewCompletionHandlerFactory2(DocumentModule documentModule) {
        this.module = documentModule;
    }

    public static ViewCompletionHandlerFactory2 create(DocumentModule documentModule) {
        return new ViewCompletionHandlerFactory2(documentModule);
    }

    public static ViewCompletionHandler provideViewCompletionHandler(
        DocumentModule documentModule) {
        // The cast fails with a ClassCastException if the module returns something that is not a
        // ViewCompletionHandler.
        return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(
            documentModule.createCompletionHandler());
    }

    @Override
    public ViewCompletionHandler get() {
        return provideViewCompletionHandler(this.module);
    }
}
