/*
 * Immutable MVI state for the introduction screen. With all defaults, the screen shows its
 * content, since only the two flags decide the branch.
 */
package com.pelvonex.activation.personal.ui.introduction

import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.architecture.flow.mvi.MviState

data class IntroductionState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val startStep: PersonalStep = PersonalStep.STEP_NOT_SET
) : MviState
