/*
 * Home tiles are loading, failed, or content, and Content also carries isError, so a tile list and
 * an error flag can coexist.
 */
package com.pelvonex.home.ui.model

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList

sealed class HomeTilesState {
    @Immutable
    data class Content(
        val tiles: ImmutableList<TileState>,
        val isError: Boolean,
    ) : HomeTilesState()

    data object Loading : HomeTilesState()

    data object Error : HomeTilesState()
}
