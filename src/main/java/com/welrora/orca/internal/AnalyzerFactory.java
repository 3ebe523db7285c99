/*
 * Supplies an Analyzer by calling AnalyzerModule.provideAnalyzer on the given module;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyzerFactory implements Factory<Analyzer> {
    private AnalyzerModule source;

    public static Analyzer provideAnalyzer(AnalyzerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyzer());
    }

    @Override
    public Analyzer get() {
        return provideAnalyzer(source);
    }
}
