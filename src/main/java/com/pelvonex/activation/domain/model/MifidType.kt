/*
 * Parcelable enum of four MIFID kinds, beginning with MIFID_NOT_SET.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MifidType : Parcelable {
    MIFID_NOT_SET, MIFID_CFD, MIFID_STC, MIFID_AML
}
