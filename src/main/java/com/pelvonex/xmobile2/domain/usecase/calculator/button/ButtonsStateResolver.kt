package com.pelvonex.xmobile2.domain.usecase.calculator.button

import javax.inject.Inject
import com.pelvonex.calculator.domain.flow.price.PriceFlowState
import com.pelvonex.calculator.domain.flow.price.pending.PendingPriceState
import com.pelvonex.calculator.domain.flow.price.position.sl.StopLossPriceFlowState
import com.pelvonex.instruments.IHasSufficientLiquidity
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.trading.legacy.cashmarket.isCashInstrument
import com.pelvonex.xmobile2.domain.usecase.calculator.button.market.buy.BuyButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.market.buy.IBuyButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.market.sell.ISellButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.market.sell.SellButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.buy.IPendingBuyButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.buy.PendingBuyButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.sell.IPendingSellButtonStateResolver
import com.pelvonex.xmobile2.domain.usecase.calculator.button.pending.sell.PendingSellButtonStateResolver
import java.math.BigDecimal
import javax.inject.Singleton

/**
 * Default implementation of [IButtonsStateResolver] that orchestrates button state resolution.
 *
 * This implementation delegates to specialized resolvers for different order types:
 * - Market orders: [BuyButtonStateResolver], [SellButtonStateResolver]
 * - Pending orders: [PendingBuyButtonStateResolver], [PendingSellButtonStateResolver]
 *
 * Resolvers are lazily initialized.
 *
 * @property hasSufficientLiquidity Helper for checking if an instrument has enough liquidity
 *
 */
@Singleton
class ButtonsStateResolver @Inject constructor(
    private val hasSufficientLiquidity: IHasSufficientLiquidity
) : IButtonsStateResolver {

    /**
     * Each resolver is built on first use and then reused by this instance. None takes constructor
     * arguments, so deferring creation only changes when they are allocated.
     */
    private val marketBuyResolver: IBuyButtonStateResolver by lazy {
        BuyButtonStateResolver()
    }

    private val marketSellResolver: ISellButtonStateResolver by lazy {
        SellButtonStateResolver()
    }

    /**
     * Pending resolvers are kept apart from market ones because they also take the pending price
     * and its flow state.
     */
    private val pendingBuyResolver: IPendingBuyButtonStateResolver by lazy {
        PendingBuyButtonStateResolver()
    }

    private val pendingSellResolver: IPendingSellButtonStateResolver by lazy {
        PendingSellButtonStateResolver()
    }

    /**
     * Resolves buy and sell buttons state for market orders
     *
     * implements [IButtonsStateResolver] interface
     *
     * @param instrument The instrument for which the buttons are evaluated
     */
    override fun resolveMarketButtons(
        instrument: Instrument,
        vwap: VWAP,
        shares: BigDecimal,
        freeFloat: BigDecimal,
        takeProfitState: PriceFlowState,
        stopLossPriceFlowState: StopLossPriceFlowState
    ): ButtonsState {
        // Buy and sell are resolved independently from the same inputs. Liquidity uses vwap.volume
        // for both sides but a different depth, ask for buy and bid for sell, so one button can
        // show insufficient liquidity while the other stays enabled. Only the sell side receives
        // the short-selling permission, free float (as marginLevel), share volume and the
        // cash-instrument flag.
        return ButtonsState(
            buy = marketBuyResolver.resolveBuyButtonState(
                sessionType = instrument.sessionTypes.sessionType,
                hasSufficientLiquidityAsk = hasSufficientLiquidity.hasSufficientLiquidity(
                    vwap.volume, instrument.hasDepth,
                    instrument.sessionTypes.sessionType, instrument.lotsSettings.quantity, vwap.askTotalVolume
                ),
                takeProfitState = takeProfitState,
                stopLossPriceFlowState = stopLossPriceFlowState,
                isCloseOnly = instrument.isCloseOnly
            ),
            sell = marketSellResolver.resolveButtonState(
                shortSelling = instrument.shortSelling,
                volume = vwap.volume,
                freeFloat = freeFloat,
                shares = shares,
                sessionType = instrument.sessionTypes.sessionType,
                hasSufficientLiquidityBid = hasSufficientLiquidity.hasSufficientLiquidity(
                    vwap.volume, instrument.hasDepth,
                    instrument.sessionTypes.sessionType, instrument.lotsSettings.quantity, vwap.bidTotalVolume
                ),
                takeProfitState = takeProfitState,
                stopLossPriceFlowState = stopLossPriceFlowState,
                isCloseOnly = instrument.isCloseOnly,
                isCash = instrument.isCashInstrument()
            )
        )
    }

    /**
     * Resolves buy and sell buttons state for pending orders
     *
     * implements [IButtonsStateResolver] interface
     *
     * @param instrument The instrument for which the buttons are evaluated
     */
    override fun resolvePendingButtons(
        instrument: Instrument,
        vwap: VWAP,
        shares: BigDecimal,
        freeFloat: BigDecimal,
        takeProfitState: PriceFlowState,
        stopLossState: PriceFlowState,
        pendingPriceState: PendingPriceState
    ): ButtonsState {
        // Same shape as the market case, but every session-dependent input uses
        // sessionTypeWithLobby, so market and pending buttons may differ for the same instrument at
        // the same moment. Liquidity is still checked against vwap.volume, not the pending prices;
        // those and pendingPriceState go only to the side resolvers.
        return ButtonsState(
            buy = pendingBuyResolver.resolveButtonState(
                ask = vwap.askPrice,
                sessionType = instrument.sessionTypes.sessionTypeWithLobby,
                hasSufficientLiquidityAsk = hasSufficientLiquidity.hasSufficientLiquidity(
                    vwap.volume, instrument.hasDepth,
                    instrument.sessionTypes.sessionTypeWithLobby, instrument.lotsSettings.quantity, vwap.askTotalVolume
                ),
                takeProfitState = takeProfitState,
                stopLossState = stopLossState,
                pendingPriceState = pendingPriceState,
                isCloseOnly = instrument.isCloseOnly
            ),
            sell = pendingSellResolver.resolveButtonState(
                bid = vwap.bidPrice,
                shortSelling = instrument.shortSelling,
                volume = vwap.volume,
                freeFloat = freeFloat,
                shares = shares,
                sessionType = instrument.sessionTypes.sessionTypeWithLobby,
                hasSufficientLiquidityBid = hasSufficientLiquidity.hasSufficientLiquidity(
                    vwap.volume, instrument.hasDepth,
                    instrument.sessionTypes.sessionTypeWithLobby, instrument.lotsSettings.quantity, vwap.bidTotalVolume
                ),
                takeProfitState = takeProfitState,
                stopLossState = stopLossState,
                pendingPriceState = pendingPriceState,
                isCloseOnly = instrument.isCloseOnly,
            )
        )
    }
}
