/*
 * Builds a ViewCompletionHandler from AccountModule rather than DocumentFlowModule, passing an
 * ItemsSource, a ProofOfAddressDocumentsProvider, an UploadDataManager and a FlowSelector. A null
 * module result throws NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewCompletionHandlerFactoryBase implements Factory {
    public static ViewCompletionHandler provideViewCompletionHandler(AccountModule instance, ItemsSource arg1, ProofOfAddressDocumentsProvider arg2, UploadDataManager arg3, FlowSelector arg4) {
        return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(instance.provideViewCompletionHandler(arg1, arg2, arg3, arg4));
    }
}
