/*
 * Holds only a static provider method, which has ErrorModule build an ErrorMapper2 from scan state
 * and a Guava Optional.
 */
package com.welrora.orca.internal;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageStoreFactory implements Factory {
    public static ErrorMapper2 providePageStore(ErrorModule errorModule, DocumentScanState2 documentScanState2, Optional optional) {
        // A null result from createPageStore throws NullPointerException.
        return (ErrorMapper2) Preconditions.checkNotNullFromProvides(errorModule.createPageStore(documentScanState2, optional));
    }
}
