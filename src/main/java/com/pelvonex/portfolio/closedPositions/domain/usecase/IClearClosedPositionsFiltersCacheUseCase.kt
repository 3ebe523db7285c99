/*
 * Contract for clearing all cached closed-positions filter state.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

interface IClearClosedPositionsFiltersCacheUseCase {

    fun clear()
}
