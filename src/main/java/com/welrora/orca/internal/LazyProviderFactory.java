/*
 * Dagger factory that supplies a LabelSorter from OrcaFlowModule.provideLabelSorter, passing it a
 * Context-producing Function0 taken from its provider on each get(). DialogFactory2 supplies the
 * same type through ItemModule instead.
 */
package com.welrora.orca.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LazyProviderFactory implements Factory<LabelSorter> {
    private final OrcaFlowModule module;

    private final Provider<Function0<Context>> functionProvider;

    public LazyProviderFactory(OrcaFlowModule module, Provider<Function0<Context>> functionProvider){
        this.module = module;
        this.functionProvider = functionProvider;
    }

    @Override
    public LabelSorter get() {
        return provideLazyProvider(module, functionProvider.get());
    }

    public static LazyProviderFactory create(OrcaFlowModule module, Provider<Function0<Context>> functionProvider) {
        return new LazyProviderFactory(module, functionProvider);
    }

    /**
     * A null from provideLabelSorter is turned into a NullPointerException.
     */
    public static LabelSorter provideLazyProvider(OrcaFlowModule instance, Function0<Context> function0){
        return Preconditions.checkNotNullFromProvides(instance.provideLabelSorter(function0));
    }
}
