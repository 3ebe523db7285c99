/*
 * Turns the repository's tile stream into UI state by mapping each emitted Tiles value one-to-one.
 * Loading and Error become their HomeTilesState counterparts. Content has each tile run through
 * mapToTileState.
 */
package com.pelvonex.home.domain.usecase

import com.pelvonex.home.data.repository.IHomeRepository
import com.pelvonex.home.domain.model.Tiles
import com.pelvonex.home.ui.mapper.MapToTileState
import com.pelvonex.home.ui.model.HomeTilesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

/**
 * Use case for observing home tiles state.
 */
internal class ObserveHomeTilesState @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val mapToTileState: MapToTileState
) {
    operator fun invoke(): Flow<HomeTilesState> {
        return homeRepository.tiles()
            .map { tiles ->
                when (tiles) {
                    is Tiles.Loading -> HomeTilesState.Loading
                    is Tiles.Error -> HomeTilesState.Error
                    is Tiles.Content -> {
                        // Tiles for which mapToTileState returns null are dropped, so the list can
                        // be shorter than the input or even empty. The result is a persistent
                        // immutable list.
                        val tileStates = tiles.tiles
                            .mapNotNull { mapToTileState.map(it) }
                            .toPersistentList()
                        HomeTilesState.Content(
                            tiles = tileStates,
                            isError = tiles.isError
                        )
                    }
                }
            }
    }
}
