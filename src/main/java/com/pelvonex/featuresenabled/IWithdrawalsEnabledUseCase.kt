/*
 * Contract with a single suspending check for whether withdrawals are enabled.
 */
package com.pelvonex.featuresenabled

interface IWithdrawalsEnabledUseCase {
    suspend fun isWithdrawalsEnabled(): Boolean
}
