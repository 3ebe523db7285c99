/*
 * Adds a group number and its raw bytes to NfcData's type and value.
 */
package com.welrora.nfc

class NfcDataGroup(
    val groupNumber: Int,
    val rawData: ByteArray,
    override val type: NfcData.NfcDataType,
    override val data: Any
) : NfcData(type = type, data = data)
