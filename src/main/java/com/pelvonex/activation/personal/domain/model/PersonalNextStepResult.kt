/*
 * Parcelable outcome of a next-step request: Success carries the step and a nullable process id,
 * while Exception carries an ErrorCode and a message.
 */
package com.pelvonex.activation.personal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PersonalNextStepResult : Parcelable {
    @Parcelize
    data class Success(val nextStep: PersonalStep, val processId: String?) : PersonalNextStepResult()

    @Parcelize
    data class Exception(val code: ErrorCode, val message: String) : PersonalNextStepResult()
}
