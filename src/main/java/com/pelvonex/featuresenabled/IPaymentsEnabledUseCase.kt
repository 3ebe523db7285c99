/*
 * Contract with a single suspending check for whether payments are enabled.
 */
package com.pelvonex.featuresenabled

interface IPaymentsEnabledUseCase {
    suspend fun isPaymentsEnabled(): Boolean
}
