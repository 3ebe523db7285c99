/*
 * Builds the calculator's starting state from the instrument alone, so the screen has something to
 * show before any tick, volume or amount is known. CalculatorState is built with positional
 * arguments, so each value's meaning comes from its place in that constructor.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator

import com.pelvonex.calculator.domain.model.ButtonState
import com.pelvonex.calculator.domain.model.ButtonType
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter

/**
 * The calculator's first state, before any price, volume or amount is known: the instrument's own
 * data, instant execution at its market volume limits, nothing set, and both buttons at the price,
 * enabled only while the instrument trades.
 */
internal fun createDefaultCalculatorState(
    stringFormatter: IStringFormatter,
    instrument: Instrument,
    isTrading: Boolean,
    marketState: MarketState?,
): CalculatorState {
    // One Additions value is passed twice below, so both additions slots start out the same. All
    // of its fields are unset except the instrument's SL/TP availability and the fixed flags.
    val emptyAdditions = CalculatorState.Additions(null, null, null, instrument.isSlOrTpAvailable(), false, false, true, null)
    // The arguments are positional, so any change to CalculatorState's parameter order must be
    // mirrored here. The volume limits are the market ones because execution starts as INSTANT.
    return CalculatorState(
        instrument.code,
        instrument.instrumentId,
        instrument.name,
        instrument.friendlyName,
        instrument.assetClass,
        stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category)),
        instrument.friendlyDescription,
        instrument.pipsSettings.precision,
        instrument.pipsSettings.pipPosition,
        Execution.INSTANT,
        instrument.lotsSettings.marketVolumeParameters.min,
        instrument.lotsSettings.marketVolumeParameters.max,
        false,
        null,
        null,
        CalculatorState.Details(
            false, null, null, null, null, null, null, null, null, null, null, null, instrument.currency,
            null, null, null, false, false, null, null, true, false,
        ),
        emptyAdditions,
        emptyAdditions,
        CalculatorState.TrailingStop(null, false, false, false),
        ButtonState(ButtonType.PRICE, isTrading),
        ButtonState(ButtonType.PRICE, isTrading),
        marketState,
    )
}
