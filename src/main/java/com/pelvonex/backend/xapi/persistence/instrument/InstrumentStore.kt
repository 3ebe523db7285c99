/*
 * Builds and serves the tradable instrument list for one account through an RxStore that combines
 * API loading, Room caching and a six-hour expiry. loadInstruments zips four xapi5 responses and
 * joins each symbol to its settings and group by lookup maps; symbols without both matches are
 * dropped. buildInstrument flattens one joined symbol into an Instrument row. All public reads go
 * through queryInstruments, which applies the close-only filter to the store's full list.
 */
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
     * The API and database snapshot providers drop empty lists through filter, so an empty result
     * produces no snapshot for the store. Database reads and deletes are scoped to this accountId.
     * The expiry is 6 × 3,600,000 = 21,600,000 ms.
     */
    private val rxStore: RxStore<String, Instrument> = RxStore(
        apiSnapshotProvider = { loadInstruments(accountId).filter { it.isNotEmpty() }.map { it as Collection<Instrument> } },
        dbSnapshotProvider = { keys -> instrumentDao.getInstrumentsByIdsAndAccountId(keys.toList(), accountId).filter { it.isNotEmpty() }.map { it as Collection<Instrument> } },
        dbInsertProvider = { instrumentDao.upsertInstrumentList(it.toList()) },
        dbDeleteAllProvider = { instrumentDao.deleteInstrumentsByAccount(accountId) },
        expirationTime = TimeUnit.HOURS.toMillis(6),
        logTag = "Instrument",
        schedulersFacade = schedulersFacade,
        logger = logger
    )

    /**
     * These three Singles are built once, when the store is constructed, and are reused by every
     * loadInstruments zip. They ask for empty id lists and only the listed field names.
     */
    private val symbolGroups: Single<List<SymbolGroup>> = xapi5.getAccountPositions(accountId, emptyList(), emptyList())
    private val groupSettings = xapi5.getAccountOrders(accountId, emptyList(), GroupSettings.fieldNames)
    /**
     * Every instrument of the account has trailingStopEnabled set to false when this call fails,
     * because the fallback item is combined by AND in buildInstrument.
     */
    private val mt4Account = xapi5.getTradeHistory(accountId, emptyList(), Mt4Account.getFieldNames())
        //mt4Account call can fail, so we don't want to fail the whole load if it fails
        .doOnError { error -> logger.logWarningException(error) }
        .onErrorReturnItem(Mt4Account(trailingStopEnabled = false))

    /**
     * When includeCloseOnly is true, the store's collection is only copied to a list. When it is
     * false, every row whose isCloseOnly is set is removed.
     */
    private fun queryInstruments(includeCloseOnly: Boolean) =
        rxStore.getAll().map { instruments -> if (includeCloseOnly) instruments.toList() else instruments.filter { !it.isCloseOnly } }

    /**
     * Single.zip emits only after all four sources succeed, so an error from any source other than
     * mt4Account fails the whole load.
     */
    private fun loadInstruments(accountId: String) =
        Single.zip(xapi5.getAccountProfit(accountId, emptyList(), Symbol.fieldKeys),
            symbolGroups,
            groupSettings,
            mt4Account) { symbols, groups, settingList, mt4Account ->
            val byGroupId = settingList.groupBy { it.groupId }.mapValues { it.value.first() }
            // If keys are duplicated, groupBy followed by first keeps the first entry, both here
            // and for settingList.
            val byGroupKey = groups.groupBy { it.groupKey }.mapValues { it.value.first() }
            // A symbol is matched to settings by its mGroup converted to a string, and to a group
            // by its groupId compared with groupKey. A symbol with no settings entry or no group
            // entry is dropped.
            symbols.mapNotNull { symbol ->
                val settings = byGroupId[symbol.mGroup.toString()] ?: return@mapNotNull null
                val symbolGroup = byGroupKey[symbol.groupId] ?: return@mapNotNull null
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
        // The primaryKey joins the account id and the instrument id with an underscore, so account
        // A1 and instrument 7 give A1_7. This lets the same instrument exist once per account.
        val instrument = Instrument(
            primaryKey = "${accountId}_${symbol.instrumentId}",
            id = symbol.uniqueKey,
            accountId = accountId,
            name = symbol.name,
            displayName = symbol.displayName,
            quoteId = symbol.quoteId,
            assetClassId = symbol.idAssetClass,
            precision = symbol.precision,
            pipsPrecision = symbol.pipsPrecision,
            description = symbol.description,
            lotQuantity = symbol.lotQuantity.toBigDecimal(),
            longOnly = symbol.longOnly,
            contractSize = symbol.contractSize,
            stopsLevel = symbol.stopsLevel.toBigDecimal(),
            profitMode = symbol.profitMode,
            currency = symbol.currency,
            stepRuleId = symbol.idStepRule,
            hasDepth = symbol.hasDepth,
            instrumentTag = symbol.instrumentTag,
            trailingStopEnabled = symbol.trailingStopEnabled && mt4Account.trailingStopEnabled,
            exchangeCode = symbol.exchangeCode,
            marketCode = symbol.marketCode,
            lotMarketMin = symbol.marketVolume.lotMin,
            lotMarketMax = symbol.marketVolume.lotMax,
            lotMarketStep = symbol.marketVolume.lotStep,
            lotMarketPrecision = symbol.marketVolume.precision,
            lotMarketDefault = symbol.marketVolume.default,
            lotPendingMin = symbol.pendingVolume.lotMin,
            lotPendingMax = symbol.pendingVolume.lotMax,
            lotPendingStep = symbol.pendingVolume.lotStep,
            lotPendingPrecision = symbol.pendingVolume.precision,
            lotPendingDefault = symbol.pendingVolume.default,
            groupName = symbolGroup.name,
            category = symbolGroup.category,
            businessAssetClass = symbolGroup.businessAssetClass,
            slAvailable = symbolGroup.slAvailable,
            tpAvailable = symbolGroup.tpAvailable,
            isCloseOnly = symbol.isCloseOnly,
            timestamp = System.currentTimeMillis(),
            swapType = symbol.swapType,
            calcSwap = groupSettings.calcSwap,
            allowAmountInvestment = symbol.allowAmountInvestment,
            instrumentId = symbol.instrumentId
        )
        return instrument
    }

    /**
     * Forces a reload from the API through the store, whatever the state of the six-hour expiry.
     */
    override fun refresh() = rxStore.syncApi()

    /**
     * Ids are matched against the instrument's id (its unique key, as the database query matches
     * them), not the account-prefixed primaryKey. Close-only instruments are filtered out before the ids are matched.
     */
    override fun getInstrumentsByIds(instrumentIds: List<String>, includeCloseOnly: Boolean) =
        queryInstruments(includeCloseOnly).map { flow -> flow.filter { instrument -> instrumentIds.contains(instrument.id) } }

    /**
     * Same stream as getInstrumentsByIds, but without the id filter.
     */
    override fun getAllInstruments(includeCloseOnly: Boolean) =
        queryInstruments(includeCloseOnly)

    /**
     * The store was built with a delete provider that is scoped to this accountId, so only this
     * account's instrument rows are targeted.
     */
    override fun clear() = rxStore.stop()
}
