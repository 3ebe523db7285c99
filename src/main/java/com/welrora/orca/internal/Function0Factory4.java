/*
 * Dagger factory that yields a Kotlin Function0 from DocumentFlowModule.provideMrtdEmptyCheck, fed
 * the DocumentFlowDataBundle read from a raw provider on each get(). Nothing is cached, so each
 * get() builds through the module again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class Function0Factory4 implements Factory<Function0> {
    private final DocumentFlowModule externalModule;
    private final Provider callbacksProvider;

    public Function0Factory4(DocumentFlowModule documentFlowModule, Provider callbacksProvider) {
        this.externalModule = documentFlowModule;
        this.callbacksProvider = callbacksProvider;
    }

    public static Function0Factory4 create(DocumentFlowModule documentFlowModule, Provider callbacksProvider) {
        return new Function0Factory4(documentFlowModule, callbacksProvider);
    }

    public static Function0 provideFunction0(
        DocumentFlowModule documentFlowModule,
        DocumentFlowDataBundle documentFlowDataBundle) {
        // checkNotNullFromProvides checks the returned Function0, so a null result throws instead
        // of being returned.
        return (Function0) Preconditions.checkNotNullFromProvides(
            documentFlowModule.provideMrtdEmptyCheck(documentFlowDataBundle));
    }

    @Override
    public Function0 get() {
        return provideFunction0(this.externalModule, (DocumentFlowDataBundle) this.callbacksProvider.get());
    }
}
