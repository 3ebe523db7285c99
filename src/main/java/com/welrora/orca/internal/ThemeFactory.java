/*
 * Dagger factory whose get() resolves a LabelSource and passes it to provideTheme, which returns
 * the result of createPdfViewerStateProvider after a not-null check.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PdfViewerStateProvider from OrcaModule. The LabelSource is resolved on every get() and passed on
 * unchanged.
 */
public final class ThemeFactory implements Factory<PdfViewerStateProvider> {
    private final OrcaModule module;

    private final Provider<LabelSource> labelSourceProvider;

    public ThemeFactory(OrcaModule module, Provider<LabelSource> labelSourceProvider){
        this.module = module;
        this.labelSourceProvider = labelSourceProvider;
    }

    @Override
    public PdfViewerStateProvider get() {
        return provideTheme(module, labelSourceProvider.get());
    }

    public static ThemeFactory create(OrcaModule module, Provider<LabelSource> labelSourceProvider) {
        return new ThemeFactory(module, labelSourceProvider);
    }

    /**
     * Callable directly with a LabelSource; a null result throws NullPointerException.
     */
    public static PdfViewerStateProvider provideTheme(OrcaModule instance, LabelSource labelSource){
        return Preconditions.checkNotNullFromProvides(instance.createPdfViewerStateProvider(labelSource));
    }
}
