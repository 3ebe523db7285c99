package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class SessionFactory implements Factory<NfcErrorHandler> {
    /**
     * Hands every argument, in the same order, to the module's createDocumentErrorHandler and
     * returns its result as an NfcErrorHandler.
     */
    public static NfcErrorHandler provideSession(DocumentScannerModule module, ErrorReporter2 loader, ErrorPopupPresenter2 popupHandler, ErrorMapper2 eventSink, ErrorPopupAnalytics tracker, CoroutineScope scope) {
        return (NfcErrorHandler) Preconditions.checkNotNullFromProvides(module.provideDocumentErrorHandler(loader, popupHandler, eventSink, tracker, scope));
    }
}
