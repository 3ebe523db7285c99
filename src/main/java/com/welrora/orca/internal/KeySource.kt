/*
 * Wraps an NFC scanner security key and tags it with the kind of document it is for: Mrtd or Idl.
 */
package com.welrora.orca.internal

import com.welrora.nfc.NfcScannerSecurityKey

internal sealed interface KeySource {
    val key: NfcScannerSecurityKey

    data class Mrtd(override val key: NfcScannerSecurityKey) : KeySource

    data class Idl(override val key: NfcScannerSecurityKey) : KeySource
}
