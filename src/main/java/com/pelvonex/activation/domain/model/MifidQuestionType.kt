/*
 * Parcelable enum of question kinds, with UNRECOGNIZED as an extra constant.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MifidQuestionType : Parcelable {
    SINGLE, MULTIPLE, INPUT, UNRECOGNIZED
}
