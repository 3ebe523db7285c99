package com.pelvonex.fourthline.ui.policies

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Fourthline policies effect
 */
sealed interface FourthlinePoliciesEffect : MviEffect {

    /**
     * Launch Fourthline.
     *
     * @property validationCode The validation code.
     * @property forceProdEnv Indicates whether the production environment should be forced.
     */
    data class LaunchFourthline(val validationCode: String, val forceProdEnv: Boolean) :
        FourthlinePoliciesEffect
}
