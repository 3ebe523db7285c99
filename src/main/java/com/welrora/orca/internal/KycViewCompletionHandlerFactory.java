/*
 * Offers only a static helper that builds a ViewCompletionHandler through KycModule from an
 * ItemsSource, a TinDocumentsProvider, an upload data manager and a FlowSelector, rejecting a null
 * result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KycViewCompletionHandlerFactory implements Factory<ViewCompletionHandler> {
    public static ViewCompletionHandler provideViewCompletionHandler(KycModule kycModule, ItemsSource tinDetailsItemsProvider, TinDocumentsProvider tinDocumentsProvider, UploadDataManager uploadDataManager, FlowSelector flowController2) {
        return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(kycModule.createViewCompletionHandler(tinDetailsItemsProvider, tinDocumentsProvider, uploadDataManager, flowController2));
    }
}
