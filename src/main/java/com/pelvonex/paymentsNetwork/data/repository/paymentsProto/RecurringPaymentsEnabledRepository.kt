/*
 * Answers whether recurring payments are enabled for a given feature by forwarding to the data
 * provider, with no caching or mapping of its own.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPaymentsEnabled.IRecurringPaymentsEnabledDataProvider
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentsEnabledRepository
import javax.inject.Inject

/**
 * Carries no scope annotation, unlike the other two repositories here.
 */
class RecurringPaymentsEnabledRepository @Inject constructor(
    private val recurringPaymentsEnabledDataProvider: IRecurringPaymentsEnabledDataProvider,
) : IRecurringPaymentsEnabledRepository {
    override suspend fun isRecurringPaymentsEnabled(feature: Feature): Boolean {
        return recurringPaymentsEnabledDataProvider.isRecurringPaymentsEnabled(feature)
    }
}
