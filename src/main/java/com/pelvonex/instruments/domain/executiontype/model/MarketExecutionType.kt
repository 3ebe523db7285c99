package com.pelvonex.instruments.domain.executiontype.model

/**
 * Types of market order execution.
 */
enum class MarketExecutionType {
    /**
     * UNKNOWN is the result for asset classes with no mapping, currently OTHER.
     */
    MARKET_MAKING, DIRECT_MARKET_ACCESS, UNKNOWN,
}
