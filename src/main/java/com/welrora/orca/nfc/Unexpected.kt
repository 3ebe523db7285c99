package com.welrora.orca.nfc

/**
 * An error that occurs when some unexpected error has occurred.
 *
 * @property reason Contains a message related to the unexpected error.
 */
data class Unexpected(val reason: String) : NfcError(message = reason)
