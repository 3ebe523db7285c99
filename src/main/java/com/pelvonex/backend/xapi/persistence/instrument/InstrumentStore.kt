package com.pelvonex.backend.xapi.persistence.instrument

import com.pelvonex.backend.xapi.persistence.store.RxStore
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.GroupSettings
import com.pelvonex.backend.xapi.xapi5.protocol.Mt4Account
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolGroup
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.instrument.IInstrumentDao
import com.pelvonex.store.database.room.instrument.Instrument
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Instrument store for a specific account.
 */
class InstrumentStore(
    private val accountId: String,
    private val instrumentDao: IInstrumentDao,
    private val xapi5: IXAPI5,
    schedulersFacade: ISchedulersFacade,
    private val logger: ILogger
) : IInstrumentStore {

    /**
     * Empty loads and empty cache reads are filtered out, so an empty list never counts as a
     * result. Cached entries are treated as valid for 6 hours (21,600,000 ms).
     */
    private val rxStore: RxStore<String, Instrument> = RxStore(
        loadAllFn = { loadInstruments(accountId).filter { it.isNotEmpty() }.map { it as Collection<Instrument> } },
        loadCachedFn = { keys -> instrumentDao.getInstrumentsByIdsAndAccountId(keys.toList(), accountId).filter { it.isNotEmpty() }.map { it as Collection<Instrument> } },
        storeFn = { instrumentDao.upsertInstrumentList(it.toList()) },
        clearFn = { instrumentDao.deleteInstrumentsByAccount(accountId) },
        cacheDuration = TimeUnit.HOURS.toMillis(6),
        classNameString = "Instrument",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    private val symbolGroups: Single<List<SymbolGroup>> = xapi5.getAccountPositions(accountId, emptyList(), emptyList())
    private val groupSettings = xapi5.getAccountOrders(accountId, emptyList(), GroupSettings.fieldNames)
    private val mt4Account = xapi5.getTradeHistory(accountId, emptyList(), Mt4Account.fieldNames)
        //mt4Account call can fail, so we don't want to fail the whole load if it fails
        .doOnError { error -> logger.logWarningException(error) }
        .onErrorReturnItem(Mt4Account(data = false))

    private fun queryInstruments(includeCloseOnly: Boolean) =
        rxStore.getAll().map { instruments -> if (includeCloseOnly) instruments.toList() else instruments.filter { !it.isCloseOnly } }

    /**
     * All four requests must succeed except the account request, which falls back to a default
     * value; any other failure fails the whole load.
     */
    private fun loadInstruments(accountId: String) =
        Single.zip(xapi5.getAccountProfit(accountId, emptyList(), Symbol.fieldKeys),
            symbolGroups,
            groupSettings,
            mt4Account) { symbols, groups, settingList, mt4Account ->
            val byGroupId2 = settingList.groupBy { it.groupId2 }.mapValues { it.value.first() }
            val byGroupKey = groups.groupBy { it.getGroupKey() }.mapValues { it.value.first() }
            // A symbol with no matching settings or symbol group is dropped silently, so the
            // result can hold fewer instruments than symbols.
            symbols.mapNotNull { symbol ->
                val settings = byGroupId2[symbol.getMgroup().toString()] ?: return@mapNotNull null
                val symbolGroup = byGroupKey[symbol.getGroupId3()] ?: return@mapNotNull null
                buildInstrument(accountId, symbol, settings, symbolGroup, mt4Account)
            }
        }

    private fun buildInstrument(
        accountId: String,
        symbol: Symbol,
        groupSettings: GroupSettings,
        symbolGroup: SymbolGroup,
        mt4Account: Mt4Account
    ): Instrument {
        val instrument = Instrument(
            instrumentIdentifier = "${accountId}_${symbol.getInstrumentId()}",
            uniqueKey = symbol.getUniqueKey(),
            accountId = accountId,
            name = symbol.getName2(),
            nameWithType = symbol.getDisplayName3(),
            baseAsset = symbol.getQuoteId(),
            baseAssetType = symbol.getIdAssetClass(),
            amountPrecision = symbol.getPrecision(),
            pipPrecision = symbol.getPipsPrecision(),
            description = symbol.getDescription4(),
            lotStep = symbol.getLotQuantity().toBigDecimal(),
            isLongOnly = symbol.isLongOnly(),
            contractSize = symbol.getContractSize(),
            stopLevel = symbol.getStopsLevel().toBigDecimal(),
            ccy0Leverage = symbol.getProfitMode(),
            ccy1 = symbol.getCurrency2(),
            type = symbol.getIdStepRule(),
            hasDepth = symbol.getHasDepth(),
            status = symbol.getInstrumentTag2(),
            trailingStopEnabled = symbol.isTrailingStopEnabled() && mt4Account.getTrailingStopEnabled(),
            exchange = symbol.getExchangeCode3(),
            market = symbol.getMarketCode3(),
            lotMin = symbol.getMarketVolume2().getMin(),
            lotMax = symbol.getMarketVolume2().getMax(),
            lotStepSize = symbol.getMarketVolume2().getStep(),
            baseAmountPrecision = symbol.getMarketVolume2().getPrecision(),
            lotInitial = symbol.getMarketVolume2().getDefaultValue(),
            orderLotMin = symbol.getPendingVolume2().getMin(),
            orderLotMax = symbol.getPendingVolume2().getMax(),
            orderLotStepSize = symbol.getPendingVolume2().getStep(),
            orderBaseAmountPrecision = symbol.getPendingVolume2().getPrecision(),
            orderLotInitial = symbol.getPendingVolume2().getDefaultValue(),
            groupName = symbolGroup.getName3(),
            category = symbolGroup.getCategory2(),
            businessAssetClass = symbolGroup.getBusinessAssetClass2(),
            slAvailable = symbolGroup.isSlAvailable(),
            tpAvailable = symbolGroup.isTpAvailable(),
            isCloseOnly = symbol.isCloseOnly(),
            lastUpdate = System.currentTimeMillis(),
            swapType = symbol.getSwapType(),
            sendToMt4 = groupSettings.getCalcSwap(),
            isAllowAmountInvestment = symbol.isAllowAmountInvestment(),
            orderInstrumentIdentifier = symbol.getInstrumentId()
        )
        return instrument
    }

    override fun refresh() = rxStore.syncApi()

    /**
     * Ids are matched against the account-prefixed instrumentIdentifier, not the raw instrument
     * id. Close-only instruments are filtered out before the ids are matched.
     */
    override fun getInstrumentsByIds(instrumentIds: List<String>, includeCloseOnly: Boolean) =
        queryInstruments(includeCloseOnly).map { flow -> flow.filter { instrument -> instrumentIds.contains(instrument.instrumentIdentifier) } }

    override fun getAllInstruments(includeCloseOnly: Boolean) =
        queryInstruments(includeCloseOnly)

    /**
     * Clearing goes through the store's stop, which runs clearFn and deletes only this account's
     * instruments.
     */
    override fun clear() = rxStore.stop()
}
