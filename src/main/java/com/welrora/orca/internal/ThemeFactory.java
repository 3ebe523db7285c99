package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LabelTheme from OrcaModule. The LabelSource is resolved on every get() and passed on
 * unchanged.
 */
public final class ThemeFactory implements Factory<LabelTheme> {
    private final OrcaModule module;

    private final Provider<LabelSource> labelSourceProvider;

    public ThemeFactory(OrcaModule module, Provider<LabelSource> labelSourceProvider){
        this.module = module;
        this.labelSourceProvider = labelSourceProvider;
    }

    @Override
    public LabelTheme get() {
        return provideTheme(module, labelSourceProvider.get());
    }

    public static ThemeFactory create(OrcaModule module, Provider<LabelSource> labelSourceProvider) {
        return new ThemeFactory(module, labelSourceProvider);
    }

    public static LabelTheme provideTheme(OrcaModule instance, LabelSource labelSource){
        return Preconditions.checkNotNullFromProvides(instance.provideLabelTheme(labelSource));
    }
}
