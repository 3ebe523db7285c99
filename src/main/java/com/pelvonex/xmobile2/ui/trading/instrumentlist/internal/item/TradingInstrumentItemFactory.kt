/*
 * Builds the trading instrument list rows from one InstrumentListState snapshot. Each instrument
 * is paired with a logo URL by position, then four providers each build one slice of the row:
 * basic info, daily change, profit and tick prices. Per-instrument data is looked up in the
 * state's maps by instrument code, and a missing entry passes null, so that provider falls back to
 * its defaults. buildItem then flattens the four slices into one TradingInstrumentItem.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import javax.inject.Inject
import com.pelvonex.browseview.ui.details.TradingInstrumentBasic
import com.pelvonex.browseview.ui.details.TradingInstrumentBasicProvider
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.xmobile2.ui.trading.instrumentlist.TradingInstrumentItem
import javax.inject.Singleton

/**
 * Its own fields are all read-only injected providers, so one shared instance can serve every
 * call.
 */
@Singleton
class TradingInstrumentItemFactory @Inject constructor(
    private val instrumentBasicProvider: TradingInstrumentBasicProvider,
    private val dailyChangeProvider: TradingInstrumentDailyChangeProvider,
    private val profitProvider: TradingInstrumentProfitProvider,
    private val tickProvider: TradingInstrumentTickProvider,
    private val sessionTypeUseCase: ISessionTypeUseCase,
) {

    /**
     * Pairs by index with zip, which stops at the shorter list: 3 instruments and 2 URLs give 2
     * items, and the third instrument is dropped. Output order follows state.instruments.
     */
    fun createItems(state: InstrumentListState, urls: List<String>) =
        state.instruments.zip(urls).map { (stateInstrument, logoUrl) ->
            createItem(stateInstrument, logoUrl, state)
        }

    private fun createItem(
        stateInstrument: StateInstrument,
        logoUrl: String,
        data: InstrumentListState
    ): TradingInstrumentItem {
        val itemBasic = instrumentBasicProvider.create(stateInstrument, logoUrl)
        // Session state is resolved here from the instrument's session type and passed in, so the
        // daily-change provider only chooses between the profit colour and the session-closed
        // colour.
        val itemDailyChange = dailyChangeProvider.createDailyChange(
            dailyChange = data.dailyChanges[stateInstrument.code],
            isSessionOnline = sessionTypeUseCase.isTradingSession(stateInstrument.sessionTypes.sessionType)
        )
        val itemProfit = profitProvider.createProfit(data.totalProfits[stateInstrument.code])
        // The tick provider also takes the instrument itself, which it needs to scale the low and
        // high prices to the instrument's precision.
        val itemTick = tickProvider.createTick(
            tick = data.ticks[stateInstrument.code],
            stateInstrument = stateInstrument
        )

        return buildItem(itemBasic, itemDailyChange, itemProfit, itemTick)
    }

    /**
     * Copies fields straight through; the only derived field is showAssetClass, true
     * only when the asset class name is non-null.
     */
    private fun buildItem(
        itemBasic: TradingInstrumentBasic,
        itemDailyChange: TradingInstrumentDailyChange,
        itemProfit: TradingInstrumentProfit,
        itemTick: TradingInstrumentTick,
    ) = TradingInstrumentItem(
        legacyInstrumentId = itemBasic.legacyInstrumentId,
        instrumentId = itemBasic.instrumentId,
        category = itemBasic.category,
        name = itemBasic.name,
        friendlyName = itemBasic.friendlyName,
        nameColorAttr = itemBasic.nameColorAttr,
        assetClassName = itemBasic.assetClassName,
        showAssetClass = itemBasic.assetClassName != null,
        description = itemBasic.friendlyDescription,
        showDescription = itemBasic.showDescription,
        precision = itemBasic.precision,
        pip = itemBasic.pip,
        ask = itemTick.ask,
        bid = itemTick.bid,
        profitText = itemProfit.profitText,
        isProfitVisible = itemProfit.isProfitVisible,
        profitDrawable = itemProfit.profitDrawable,
        dailyChange = itemDailyChange.dailyChange,
        dailyChangeColorAttr = itemDailyChange.dailyChangeColorAttr,
        lowText = itemTick.lowText,
        highText = itemTick.highText,
        isOnline = itemBasic.isOnline,
        logoUrl = itemBasic.logoUrl,
        opacity = itemBasic.opacity,
        priceOpacity = itemBasic.priceOpacity,
    )
}
