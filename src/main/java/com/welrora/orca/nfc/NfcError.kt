package com.welrora.orca.nfc

/**
 * NfcError represents an error that can occur while the NFC scanning.
 *
 * @property message A message that describes the error.
 */
sealed class NfcError(override val message: String? = null) : Throwable(message)
