package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcTimeouts builds.
 */
public final class NfcTimeouts {
}
