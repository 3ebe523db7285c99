/*
 * A single tile is either a loading placeholder or content pairing a block's display state with
 * its product type.
 */
package com.pelvonex.home.ui.model

import androidx.compose.runtime.Immutable

import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.ui.component.block.Block

sealed class TileState {
    @Immutable
    data class Content(
        val content: Block.State,
        val productType: ProductType,
    ) : TileState()

    data object Loading : TileState()
}
