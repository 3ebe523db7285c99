/*
 * Contract exposing interest enablement as a kotlinx coroutines Flow of Booleans.
 */
package com.pelvonex.featuresenabled

import kotlinx.coroutines.flow.Flow

interface IIsInterestEnabledUseCase {
    fun observeInterestEnabled(): Flow<Boolean>
}
