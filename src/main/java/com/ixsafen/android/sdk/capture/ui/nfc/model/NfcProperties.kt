package com.ixsafen.android.sdk.capture.ui.nfc.model

/**
 * What is known for reading a document's chip: whether it has one, the access key derived from
 * the printed data, the challenge for active authentication, and the card access number if any.
 */
class NfcProperties(
    val isNfcSupported: Boolean,
    val nfcKey: String,
    val challenge: ByteArray,
    val cardAccessNumber: String?,
) : java.io.Serializable
