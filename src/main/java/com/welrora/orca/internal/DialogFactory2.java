/*
 * Dagger factory that obtains a LabelSorter by calling ItemModule.provideCountriesFilter with a
 * Context-producing function; LazyProviderFactory supplies the same type through OrcaFlowModule.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * Supplies LabelSorter from ItemModule. The Function0 is resolved per get() and handed over
 * without being invoked here.
 */
public final class DialogFactory2 implements Factory<LabelSorter> {
    private final ItemModule module;

    /**
     * Yields a Function0 rather than a Context, so a Context is only produced if the module
     * invokes the function.
     */
    private final Provider<Function0<Context>> functionProvider;

    public DialogFactory2(ItemModule module, Provider<Function0<Context>> functionProvider){
        this.module = module;
        this.functionProvider = functionProvider;
    }

    @Override
    public LabelSorter get() {
        return provideDialog(module, functionProvider.get());
    }

    public static DialogFactory2 create(ItemModule module, Provider<Function0<Context>> functionProvider) {
        return new DialogFactory2(module, functionProvider);
    }

    /**
     * Rejects a null return from provideCountriesFilter with a NullPointerException.
     */
    public static LabelSorter provideDialog(ItemModule instance, Function0<Context> function0){
        return Preconditions.checkNotNullFromProvides(instance.provideCountriesFilter(function0));
    }
}
