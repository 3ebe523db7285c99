/*
 * Static helper handing three ErrorMapper2 values, in the order received, to
 * DocumentScannerModule.provideErrorPopupStateBuilder and returning its ErrorMapper2; a null
 * result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ErrorMapperFactory implements Factory {
    public static ErrorMapper2 provide(DocumentScannerModule documentScannerModule, ErrorMapper2 errorMapper2, ErrorMapper2 errorMapper22, ErrorMapper2 errorMapper23) {
        return (ErrorMapper2) Preconditions.checkNotNullFromProvides(documentScannerModule.provideErrorPopupStateBuilder(errorMapper2, errorMapper22, errorMapper23));
    }
}
