/*
 * Chooses the UI state for a home tile from its details. Loaded data goes through
 * MapToProductState, promotions go through MapToPromoState, and loading becomes TileState.Loading.
 */
package com.pelvonex.home.ui.mapper

import com.pelvonex.home.domain.model.Tile
import com.pelvonex.home.ui.model.TileState
import javax.inject.Inject

class MapToTileState @Inject constructor(
    private val mapToPromoState: MapToPromoState,
    private val mapToProductState: MapToProductState,
) {

    fun map(tile: Tile): TileState? = when (val data = tile.details) {
        is Tile.Details.Data -> mapToProductState.map(tile.type, data)?.let {
            TileState.Content(
                content = it,
                productType = tile.type,
            )
        }

        is Tile.Details.Loading -> TileState.Loading
        is Tile.Details.Promotion -> TileState.Content(
            content = mapToPromoState.map(tile.type),
            productType = tile.type,
        )
    }
}
