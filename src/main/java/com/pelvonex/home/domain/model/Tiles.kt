/*
 * Overall home tile list state: loading, failed, or content.
 */
package com.pelvonex.home.domain.model

sealed class Tiles {
    data object Loading : Tiles()

    data object Error : Tiles()

    /**
     * Content can still flag an error through isError.
     */
    data class Content(
        val tiles: List<Tile>,
        val isError: Boolean,
        val currency: String,
    ) : Tiles()
}
