package com.pelvonex.calculator.domain.flow.price.market.tp.factory

/**
 * Marker interface for take profit price flow factories.
 */
interface ITakeProfitPriceFlowFactory
