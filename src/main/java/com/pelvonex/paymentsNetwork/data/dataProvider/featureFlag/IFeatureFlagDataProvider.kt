/*
 * Declares a suspending lookup that returns the payments feature flags model.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.featureFlag

import com.pelvonex.paymentsNetwork.domain.model.PaymentsFeatureFlags

interface IFeatureFlagDataProvider {
    suspend fun getFeatureFlags(): PaymentsFeatureFlags
}
