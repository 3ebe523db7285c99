/*
 * Builds a ViewCompletionHandler from DocumentFlowModule by handing four resolved dependencies
 * over in declared order; a null module result makes Dagger's checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AbstractViewCompletionHandlerBuilder implements Factory {
    public static ViewCompletionHandler provideViewCompletionHandler(DocumentFlowModule instance, StartStepsResolver arg1, DocumentTypeProvider arg2, UploadDataManager arg3, SkippableStepUseCase arg4) {
        return (ViewCompletionHandler) Preconditions.checkNotNullFromProvides(instance.provideViewCompletionHandler(arg1, arg2, arg3, arg4));
    }
}
