/*
 * Static helper that passes an AnalyticsDispatcher and a DocumentScanState2 to
 * DocumentScannerModule.provideDocumentScannerAnalytics and returns the DocumentScannerAnalytics,
 * throwing NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentScannerAnalyticsFactory implements Factory {
    public static DocumentScannerAnalytics provideDocumentScannerAnalytics(DocumentScannerModule documentScannerModule, AnalyticsDispatcher analyticsDispatcher, DocumentScanState2 documentScanState2) {
        return (DocumentScannerAnalytics) Preconditions.checkNotNullFromProvides(documentScannerModule.provideDocumentScannerAnalytics(analyticsDispatcher, documentScanState2));
    }
}
