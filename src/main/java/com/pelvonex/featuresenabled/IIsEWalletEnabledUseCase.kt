/*
 * Contract with a single suspending check for whether EWallet is enabled.
 */
package com.pelvonex.featuresenabled

interface IIsEWalletEnabledUseCase {
    suspend fun isEWalletEnabled(): Boolean
}
