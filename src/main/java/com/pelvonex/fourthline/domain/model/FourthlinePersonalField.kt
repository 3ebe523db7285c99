/*
 * Parcelable field holding a string value and an error flag that defaults to false.
 */
package com.pelvonex.fourthline.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal
data class FourthlinePersonalField(
    val value: String,
    val isError: Boolean = false
) : Parcelable
