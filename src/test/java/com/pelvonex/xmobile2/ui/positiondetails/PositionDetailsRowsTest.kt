/*
 * Asks DetailsFactoriesProvider.getVisibleFactories, given an asset class and extended details,
 * which detail rows to show. It asks GroupModifyFactory.create, given a confirmation type, a full
 * calculator State, position numbers and a flag, whether the apply-to-all row is visible. The
 * assertions cover presence by membership, plus visibility and the instrument of the created row.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import com.pelvonex.trading.legacy.calculator.tpsl.TrailingStop
import com.pelvonex.xmobile2.ui.positiondetails.details.CurrentConversion
import com.pelvonex.xmobile2.ui.positiondetails.details.DetailsFactoriesProvider
import com.pelvonex.xmobile2.ui.positiondetails.details.OpenConversion
import com.pelvonex.xmobile2.ui.positiondetails.details.RolloverNextDate
import com.pelvonex.xmobile2.ui.positiondetails.details.RolloverValue
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.ConfirmationType
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.GroupModifyFactory
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The position details screen: conversion rows only for cash positions whose rate is not one,
 * rollover rows only for CFDs with a next date and a non-zero value; the apply-to-all row only
 * with more than one open position and the level set.
 */
class PositionDetailsRowsTest {

    /**
     * All fields except the rollover value and the next date are fixed, so cases differ only in
     * those two.
     */
    private fun details(rolloverNextDate: Date?, rolloverValue: BigDecimal) =
        IPositionDetailsCalculator.PositionExtendedDetails(
            BigDecimal.TEN, Date(0), null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, 1L, 2, null, BigDecimal.ZERO,
            TradeOrigin.OTHER, BigDecimal("4.31"), BigDecimal("1.0000"),
            IPositionDetailsCalculator.CurrencyPair("USD", "EUR"), rolloverValue, rolloverNextDate
        )

    @Test
    fun conversionRowsForCashAndRolloverRowsForCfds() {
        // For STC with a date and a value of 1, CurrentConversion shows, while OpenConversion and
        // both rollover rows do not.
        val cash = DetailsFactoriesProvider.getVisibleFactories(AssetClass.STC, details(Date(0), BigDecimal.ONE))
        assertTrue(CurrentConversion in cash)
        assertFalse(OpenConversion in cash)
        assertFalse(RolloverValue in cash || RolloverNextDate in cash)

        // For FX with a date and 0.5, both rollover rows show and neither conversion row does.
        val cfd = DetailsFactoriesProvider.getVisibleFactories(AssetClass.FX, details(Date(0), BigDecimal("0.5")))
        assertFalse(CurrentConversion in cfd || OpenConversion in cfd)
        assertTrue(RolloverValue in cfd && RolloverNextDate in cfd)

        // For FX, a null date and a zero value written as 0.00 hide both rollover rows.
        val noRollover = DetailsFactoriesProvider.getVisibleFactories(AssetClass.FX, details(null, BigDecimal("0.00")))
        assertFalse(RolloverValue in noRollover || RolloverNextDate in noRollover)
    }

    @Test
    fun applyToAllShownWithSeveralPositionsAndTheLevelSet() {
        // Take profit starts with 10 where stop loss has null. This is the level set on one side
        // and not the other.
        val takeProfit = TakeProfitState(BigDecimal.TEN, null, null, true, true, true, true, "EUR")
        val stopLoss = StopLossState(null, null, null, true, true, false, true, "EUR")
        val state = IPositionDetailsCalculator.State(
            1L, false, "1_EURUSD_5", "EURUSD", "FX", "EUR/USD", AssetClass.FX, "Forex", "", 4, 5,
            stopLoss, takeProfit, TrailingStop(null, false, false, false),
            IPositionDetailsCalculator.PositionBasicDetails(Side.SELL, BigDecimal.ONE, BigDecimal.ONE, null, "EUR"),
            details(null, BigDecimal.ZERO), ButtonState(false, true), MarketState.OPEN
        )
        // Two positions and a take-profit level make the row visible, carrying the State's symbol
        // EURUSD.
        val tp = GroupModifyFactory.create(ConfirmationType.TAKE_PROFIT_CONFIRM_GROUP_MODIFY, state, listOf(1, 2), false) {}
        assertTrue(tp.visible)
        assertEquals("EURUSD", tp.instrument)
        // With the same two positions, stop loss stays hidden.
        assertFalse(GroupModifyFactory.create(ConfirmationType.STOP_LOSS_CONFIRM_GROUP_MODIFY, state, listOf(1, 2), false) {}.visible)
        // A single position hides the take-profit row even though its level is set.
        assertFalse(GroupModifyFactory.create(ConfirmationType.TAKE_PROFIT_CONFIRM_GROUP_MODIFY, state, listOf(1), false) {}.visible)
    }
}
