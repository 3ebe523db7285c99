/*
 * Declares a suspending check of whether recurring payments are enabled for a given feature.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.recurringPaymentsEnabled

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

interface IRecurringPaymentsEnabledDataProvider {
    suspend fun isRecurringPaymentsEnabled(feature: Feature): Boolean
}
