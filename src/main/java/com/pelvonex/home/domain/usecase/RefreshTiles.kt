/*
 * Passes a tile refresh straight to the home repository; being suspend, it must be called from a
 * coroutine.
 */
package com.pelvonex.home.domain.usecase

import com.pelvonex.home.data.repository.IHomeRepository
import javax.inject.Inject

internal class RefreshTiles @Inject constructor(
    private val homeRepository: IHomeRepository
) {
    suspend fun refresh() {
        homeRepository.refresh()
    }
}
