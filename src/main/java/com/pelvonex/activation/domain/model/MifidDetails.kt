/*
 * Parcelable record tying one question code to its list of MifidAnswer values.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MifidDetails(

    val questionCode : String,
    val answers: List<MifidAnswer>
) : Parcelable
