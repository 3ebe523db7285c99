/*
 * Declares closing a set of CFD positions in full, or closing one position by a given volume.
 */
package com.pelvonex.trading.cfd

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

interface IManageCfdPositionUseCase {
	fun closePositions(positionIds: Set<Long>): Completable
	fun closePositionPartially(positionId: Long, volume: BigDecimal): Completable
}
