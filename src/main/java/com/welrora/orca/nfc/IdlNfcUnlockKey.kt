/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.welrora.orca.nfc

class IdlNfcUnlockKey
