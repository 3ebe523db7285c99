package com.pelvonex.home.domain.usecase

import com.pelvonex.home.data.repository.IHomeRepository

internal class RefreshTiles(
    private val homeRepository: IHomeRepository
) {
    /**
     * Nothing is returned. Repository exceptions propagate to the caller.
     */
    suspend fun refresh() {
        homeRepository.refreshTiles()
    }
}
