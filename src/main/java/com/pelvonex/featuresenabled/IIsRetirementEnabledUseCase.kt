/*
 * Contract with a single suspending check for whether retirement is enabled.
 */
package com.pelvonex.featuresenabled

interface IIsRetirementEnabledUseCase {
    suspend fun isRetirementEnabled(): Boolean
}
