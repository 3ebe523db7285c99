package com.welrora.orca.internal;

/**
 * What AnalyzerModule provides.
 */
public final class Analyzer {
    public Analyzer() {
    }
}
