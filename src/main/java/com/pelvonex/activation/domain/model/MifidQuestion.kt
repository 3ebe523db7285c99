/*
 * Parcelable question with text fields, a searchBar flag, a MifidQuestionType and its
 * MifidAvailableAnswer options, all required.
 */
package com.pelvonex.activation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MifidQuestion(

    val searchBar: Boolean,
    val title: String,
    val header: String,
    val body: String,
    val questionCode: String,
    val questionType: MifidQuestionType,
    val availableAnswers: List<MifidAvailableAnswer>
) : Parcelable
