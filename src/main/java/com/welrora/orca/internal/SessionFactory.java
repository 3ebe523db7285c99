package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class SessionFactory implements Factory<ErrorHandler> {
    /**
     * Hands every argument, in the same order, to the module's createDocumentErrorHandler and
     * returns its result as an ErrorHandler.
     */
    public static ErrorHandler provideSession(DocumentScannerModule module, ErrorReporter2 loader, ErrorPopupPresenter2 popupHandler, ErrorMapper2 eventSink, StepHandler tracker, CoroutineScope scope) {
        return (ErrorHandler) Preconditions.d(module.createDocumentErrorHandler(loader, popupHandler, eventSink, tracker, scope));
    }
}
