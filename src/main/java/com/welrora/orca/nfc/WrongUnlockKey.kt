package com.welrora.orca.nfc

/**
 * An error that occurs when the provided unlock key was wrong.
 *
 */
object WrongUnlockKey : NfcError()
