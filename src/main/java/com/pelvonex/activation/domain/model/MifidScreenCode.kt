/*
 * Parcelable enum of screen codes, with SCREEN_CODE_NOT_SET and UNRECOGNIZED beside the named
 * screens.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MifidScreenCode : Parcelable {
    SCREEN_CODE_NOT_SET, SCREEN_CODE_MIFID, SCREEN_CODE_STC, SCREEN_CODE_CFD,
    SCREEN_CODE_AML, SCREEN_CODE_AGREEMENTS, UNRECOGNIZED
}
