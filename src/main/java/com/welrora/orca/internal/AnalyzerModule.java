package com.welrora.orca.internal;

/**
 * Makes a new Analyzer on every call.
 */
public final class AnalyzerModule {

    public Analyzer provideAnalyzer() {
        return new Analyzer();
    }
}
