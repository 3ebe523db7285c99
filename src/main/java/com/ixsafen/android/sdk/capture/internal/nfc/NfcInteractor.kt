package com.ixsafen.android.sdk.capture.internal.nfc

/**
 * Access to the NFC reader, a device; it holds nothing.
 */
class NfcInteractor
