/*
 * Declares home tile access: a continuous stream, a one-shot read and a refresh.
 */
package com.pelvonex.home.data.repository

import com.pelvonex.home.domain.model.Tiles
import kotlinx.coroutines.flow.Flow

internal interface IHomeRepository {
    fun tiles(): Flow<Tiles>

    suspend fun firstTiles(): Tiles

    suspend fun refresh()
}
