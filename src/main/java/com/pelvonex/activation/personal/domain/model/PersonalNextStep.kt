/*
 * Parcelable wrapper holding the outcome of requesting the next personal-data step.
 */
package com.pelvonex.activation.personal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalNextStep(
    val result: PersonalNextStepResult,
) : Parcelable
