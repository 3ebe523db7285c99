package com.ixsafen.android.sdk.capture.internal.nfc

/**
 * Access to the NFC reader, a device: a plain stand-in.
 */
class NfcInteractor
