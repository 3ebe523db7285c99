package com.welrora.orca.internal;

/**
 * The tips the scanner shows; the default set when no other is bound.
 */
public final class ScanTips {
}
