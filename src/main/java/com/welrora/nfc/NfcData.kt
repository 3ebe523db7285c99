package com.welrora.nfc

/**
 * One item read from a chip, keyed by its type.
 */
open class NfcData(
    open val type: NfcDataType,
    open val data: Any,
) {
    sealed class NfcDataType {
        /** [com.welrora.core.mrz.MrzInfo] from data group 1 */
        data object MRZ_INFO : NfcDataType()

        /** The holder's face image ([android.graphics.Bitmap]) from data group 2 */
        data object PHOTO : NfcDataType()

        /** [PersonalDetails] from data group 11 */
        data object PERSONAL_DETAILS : NfcDataType()

        /** [IdlBasicInfo] of a driving licence */
        data object IDL_BASIC_INFO : NfcDataType()
    }
}
