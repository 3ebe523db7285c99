package com.pelvonex.xmobile2.domain.usecase.calculator.button

import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import java.math.BigDecimal

/**
 * Use case interface for resolving the state of calculator trading buttons.
 *
 * Determines whether buy/sell buttons should be enabled or disabled based on:
 * - Take profit/stop loss settings
 * - Liquidity and trading session
 * - Pending order constraints
 */
interface IButtonsStateResolver {

    /**
     * Resolves market order button states.
     *
     * Evaluates buy and sell button states based on current instrument data, risk management settings,
     * and trading availability.
     *
     * @param instrument The instrument being traded
     * @param vwap Volume-weighted average price data
     * @param shares Trade volume
     * @param freeFloat Free float used for sell button validation
     * @param takeProfitState State of take profit settings
     * @param stopLossPriceFlowState State of stop loss settings
     * @return ButtonsState containing current states for both buy and sell buttons
     */
    fun resolveMarketButtons(
        instrument: Instrument,
        vwap: VWAP,
        shares: BigDecimal,
        freeFloat: BigDecimal,
        takeProfitState: PriceFlowState,
        stopLossPriceFlowState: StopLossPriceFlowState
    ): ButtonsState

    /**
     * Resolves pending order button states.
     *
     * Evaluates buy and sell button states with pending order constraints, including
     * additional validation for pending prices.
     *
     * @param instrument The instrument being traded
     * @param vwap Volume-weighted average price data containing pending prices
     * @param shares Trade volume
     * @param freeFloat Free float used for sell button validation
     * @param takeProfitState State of take profit settings
     * @param stopLossState State of stop loss settings
     * @param pendingPriceState State of pending price being edited
     * @return ButtonsState containing current states for pending buy and sell buttons
     */
    fun resolvePendingButtons(
        instrument: Instrument,
        vwap: VWAP,
        shares: BigDecimal,
        freeFloat: BigDecimal,
        takeProfitState: PriceFlowState,
        stopLossState: PriceFlowState,
        pendingPriceState: PendingPriceState
    ): ButtonsState
}
