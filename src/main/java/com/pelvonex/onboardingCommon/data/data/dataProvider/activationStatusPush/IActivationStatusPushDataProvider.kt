/*
 * Declares the data-layer contract for activation status: a flow of verification status changes,
 * and a suspend call that returns nothing.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush

import com.pelvonex.onboardingCommon.data.domain.VerificationStatusChange
import kotlinx.coroutines.flow.Flow

interface IActivationStatusPushDataProvider {

    fun registerClientConnectionForStatusChanged(): Flow<VerificationStatusChange>
    suspend fun changeIxsafenStudioCaseToInProgress()

}
