/*
 * Parcelable step with a nullable question and screen code, an exception flag and a progressBar
 * integer.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MifidStep(
    val mifidQuestion: MifidQuestion?,
    val mifidScreenCode: MifidScreenCode?,
    val hasException: Boolean,
    val progressBar: Int,
) : Parcelable
