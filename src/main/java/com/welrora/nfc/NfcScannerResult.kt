package com.welrora.nfc

import android.graphics.Bitmap
import com.welrora.core.location.Coordinate
import com.welrora.core.mrz.MrzInfo
import java.util.Date

data class NfcScannerMetadata(
    val date: Date,
    val coordinate: Coordinate?,
)

/**
 * What was read from the chip; each getData overload returns its type's item, or null when the
 * chip had none.
 */
data class NfcScannerResult(
    val data: List<NfcData>,
    val dataGroups: List<NfcDataGroup>,
    val metadata: NfcScannerMetadata,
) {
    private fun find(type: NfcData.NfcDataType): Any? = data.firstOrNull { it.type == type }?.data

    fun getData(type: NfcData.NfcDataType.MRZ_INFO): MrzInfo? = find(type) as? MrzInfo

    fun getData(type: NfcData.NfcDataType.PHOTO): Bitmap? = find(type) as? Bitmap

    fun getData(type: NfcData.NfcDataType.PERSONAL_DETAILS): PersonalDetails? = find(type) as? PersonalDetails

    fun getData(type: NfcData.NfcDataType.IDL_BASIC_INFO): IdlBasicInfo? = find(type) as? IdlBasicInfo
}
