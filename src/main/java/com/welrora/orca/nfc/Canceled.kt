package com.welrora.orca.nfc

/**
 * An error that occurs when the user cancels the NFC session.
 *
 */
object Canceled : NfcError()
