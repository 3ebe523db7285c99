/*
 * Turns a personal-data step from the domain model into the navigation target the screen should
 * move to. The navigator holds no state and is created by injection, so callers pass only the
 * current step.
 */
package com.pelvonex.activation.personal.ui.navigation

import androidx.navigation.NavDirections
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.ui.navigation.direction.NameConfirmationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import javax.inject.Inject

internal class PersonalStepNavigator @Inject constructor() {

    fun directionFor(step: PersonalStep): NavDirections = when (step) {
        PersonalStep.STEP_NAME -> NameConfirmationDirection()
        PersonalStep.STEP_NOT_SET -> TODO()
        // Finishing the process goes back rather than opening a new screen.
        PersonalStep.STEP_FINISH_PROCESS -> Back
        PersonalStep.STEP_EMAIL -> TODO()
        PersonalStep.STEP_PHONE -> TODO()
        PersonalStep.STEP_PHONE_VERIFICATION -> TODO()
        PersonalStep.STEP_BIRTH_DATE -> TradingDirection()
        PersonalStep.STEP_ADDRESS -> TODO()
    }
}
