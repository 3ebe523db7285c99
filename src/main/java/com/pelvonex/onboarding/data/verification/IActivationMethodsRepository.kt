package com.pelvonex.onboarding.data.verification

import com.pelvonex.onboarding.domain.model.verification.ActivationMethods

/**
 * Activation Methods Repository.
 */
interface IActivationMethodsRepository {

    /**
     * Method used for getting available Activation methods with current status of customer's activation entries.
     */
    suspend fun getActivationMethods(): ActivationMethods
}
