package com.pelvonex.portfolio.openPositions.domain.model

/**
 * Position domain model.
 * Uses sealed class pattern for type-safe instrument-specific logic.
 */
sealed class Position {
    abstract val detail: PositionDetail
    /**
     * Nullable, unlike detail; each subclass narrows both properties to its own instrument type,
     * so a Cash never holds Cfd data.
     */
    abstract val valuation: PositionValuation?

    /**
     * Cash position
     */
    data class Cash(
        val id: PositionId,
        override val detail: PositionDetail.Cash,
        override val valuation: PositionValuation.Cash?,
    ) : Position()

    /**
     * CFD position
     */
    data class Cfd(
        val id: PositionId,
        override val detail: PositionDetail.Cfd,
        override val valuation: PositionValuation.Cfd?,
    ) : Position()
}
