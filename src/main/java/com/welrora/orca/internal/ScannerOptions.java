package com.welrora.orca.internal;

/**
 * The options of the document scanner.
 */
public final class ScannerOptions {
    public ScannerOptions() {
    }
}
