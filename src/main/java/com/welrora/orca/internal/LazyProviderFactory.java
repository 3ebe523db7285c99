package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies LabelSorter. The Function0 is resolved from its provider and handed over without being
 * invoked here.
 */
public final class LazyProviderFactory implements Factory<LabelSorter> {
    private final ItemModule module;

    private final Provider<Function0<Unit>> functionProvider;

    public LazyProviderFactory(ItemModule module, Provider<Function0<Unit>> functionProvider){
        this.module = module;
        this.functionProvider = functionProvider;
    }

    @Override
    public LabelSorter get() {
        // DialogFactory2 takes the same ItemModule and Function0 shape.
        return provideLazyProvider(module, functionProvider.get());
    }

    public static LazyProviderFactory create(ItemModule module, Provider<Function0<Unit>> functionProvider) {
        return new LazyProviderFactory(module, functionProvider);
    }

    public static LabelSorter provideLazyProvider(ItemModule instance, Function0<Unit> function0){
        return Preconditions.d(instance.provideLabelSorter(function0));
    }
}
