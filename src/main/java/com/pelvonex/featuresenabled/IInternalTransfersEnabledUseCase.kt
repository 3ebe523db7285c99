/*
 * Contract with one suspending check for whether internal transfers are enabled.
 */
package com.pelvonex.featuresenabled

interface IInternalTransfersEnabledUseCase {
    suspend fun isInternalTransfersEnabled(): Boolean
}
