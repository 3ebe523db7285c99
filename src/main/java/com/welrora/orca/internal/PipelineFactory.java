/*
 * Static helper passing nine dependencies, from the DocumentScanState2 to the CoroutineScope, in
 * the order received to DocumentScannerModule.provideDocumentScannerController and returning the
 * DocumentScannerController. A null result from the module throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class PipelineFactory implements Factory {
    public static DocumentScannerController provideDocumentScannerController(DocumentScannerModule documentScannerModule, DocumentScanState2 documentScanState2, Listener2 listener2, Observer2 viewNavigator, ViewCompletionHandler viewCompletionHandler, StateProvider2 stateProvider2, Handler3 handler3, NfcErrorHandler errorHandler, DocumentScannerAnalytics documentScannerAnalytics, CoroutineScope coroutineScope) {
        return (DocumentScannerController) Preconditions.checkNotNullFromProvides(documentScannerModule.provideDocumentScannerController(documentScanState2, listener2, viewNavigator, viewCompletionHandler, stateProvider2, handler3, errorHandler, documentScannerAnalytics, coroutineScope));
    }
}
