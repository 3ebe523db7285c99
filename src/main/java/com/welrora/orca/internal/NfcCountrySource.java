package com.welrora.orca.internal;

/**
 * What NfcModule.provideNfcCountrySource builds.
 */
public final class NfcCountrySource implements CountrySource {
}
