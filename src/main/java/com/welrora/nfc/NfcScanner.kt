package com.welrora.nfc

/**
 * Allows usage of the NFC scan module
 */
interface NfcScanner
