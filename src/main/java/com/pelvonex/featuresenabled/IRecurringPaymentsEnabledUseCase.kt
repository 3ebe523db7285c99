/*
 * Contract checking recurring payments enablement for a given Feature, as a suspending call.
 */
package com.pelvonex.featuresenabled

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

interface IRecurringPaymentsEnabledUseCase {
    suspend fun isRecurringPaymentsEnabled(feature: Feature): Boolean
}
