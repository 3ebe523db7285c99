package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies CountriesFilter from ItemModule. The Function0 is resolved per get() and handed over
 * without being invoked here.
 */
public final class DialogFactory2 implements Factory<CountriesFilter> {
    private final ItemModule module;

    private final Provider<Function0<Unit>> functionProvider;

    public DialogFactory2(ItemModule module, Provider<Function0<Unit>> functionProvider){
        this.module = module;
        this.functionProvider = functionProvider;
    }

    @Override
    public CountriesFilter get() {
        return provideDialog(module, functionProvider.get());
    }

    public static DialogFactory2 create(ItemModule module, Provider<Function0<Unit>> functionProvider) {
        return new DialogFactory2(module, functionProvider);
    }

    public static CountriesFilter provideDialog(ItemModule instance, Function0<Unit> function0){
        return Preconditions.checkNotNullFromProvides(instance.provideCountriesFilter(function0));
    }
}
