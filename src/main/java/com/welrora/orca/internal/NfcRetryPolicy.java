package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcRetryPolicy builds.
 */
public final class NfcRetryPolicy {
}
