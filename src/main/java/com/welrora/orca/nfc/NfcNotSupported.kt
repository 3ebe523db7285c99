package com.welrora.orca.nfc

/**
 * An error that occurs when the device does not support the NFC feature.
 *
 */
object NfcNotSupported : NfcError()
