package com.welrora.orca.internal;

/**
 * What NfcReaderModule.provideNfcAdapter builds.
 */
public final class NfcAdapterHandle {
}
