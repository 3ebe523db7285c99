/*
 * Parcelable pairing of an enabled flag with one full set of personal fields.
 */
package com.pelvonex.fourthline.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal
data class FourthlinePersonalData(
    val isEnabled: Boolean,
    val fields: FourthlinePersonalFields
) : Parcelable
