package com.pelvonex.backend.xapi.persistence

import com.pelvonex.backend.xapi.persistence.store.IStoresHolder
import io.reactivex.rxjava3.core.Completable

/**
 * Every query here re-subscribes through the holder, so callers never hold a store directly.
 */
class GrandDataProvider(
    private val storesHolder: IStoresHolder
) : IGrandDataProvider {

    override fun isReady(): Boolean = storesHolder.isReady()

    override fun resetAccountData(accountId: String): Completable = storesHolder.clearAccount(accountId)

    override fun clearAll(): Completable = storesHolder.clearAll()

    override fun refreshAll(): Completable = storesHolder.resetAll()

    /**
     * Takes only the stores available now, so the refresh runs once instead of again for every
     * later emission; if the holder completes without emitting, the Completable fails.
     */
    override fun refreshInstruments(): Completable = storesHolder.observeStores().firstOrError().flatMapCompletable { stores ->
        stores.refresh()
    }

    /**
     * switchMap drops the subscription to the previous stores whenever the holder emits new ones,
     * so readers never keep listening to a replaced store.
     */
    override fun getInstruments(includeCloseOnly: Boolean) =
        storesHolder.observeStores().switchMap { stores -> stores.observeAllInstruments(includeCloseOnly) }

    override fun getInstrumentsByIds(instrumentIds: List<String>, includeCloseOnly: Boolean) =
        storesHolder.observeStores().switchMap { stores -> stores.observeInstrumentsByIds(instrumentIds, includeCloseOnly) }

    override fun getTotalBalance() =
        storesHolder.observeTotalBalanceStore().switchMap { balance -> balance.get() }

    /**
     * Like refreshInstruments, this uses only the first cache emitted, and fails if none arrives.
     */
    override fun synchronizeCrmData(): Completable = storesHolder.observePending().firstOrError().flatMapCompletable { cache ->
        cache.refresh()
    }

    override fun getOpenPositions() =
        storesHolder.observeOpenPositionStore().switchMap { positions -> positions.get() }

    override fun getPendingOrders() =
        storesHolder.observePendingOrderStore().switchMap { orders -> orders.get() }

    override fun getProfits() =
        storesHolder.observeSyncState().switchMap { profits ->
            profits.get()
        }

    override fun getProfitsByPositionIds(positionIds: List<Long>) =
        storesHolder.observeSyncState().switchMap { tradeProfits ->
            tradeProfits.observeByPositionIds(positionIds)
        }

    override fun getCrmData() =
        storesHolder.observePending().switchMap { repository ->
            repository.get()
        }

    override fun getSessionTypesByInstrumentIds(instrumentIds: List<String>) =
        storesHolder.observeLoaded().switchMap { local ->
            local.observeBySymbols(instrumentIds)
        }

    override fun getTicksByInstrumentIds(instrumentIds: List<String>) =
        storesHolder.observeUpdates().switchMap { updates ->
            updates.observeByInstrumentIds(instrumentIds)
        }

    override fun getClosePriceByInstrumentIds(instrumentIds: List<String>) =
        storesHolder.observeAccountStores().switchMap { accountStores ->
            accountStores.observePrices(instrumentIds)
        }

    override fun getStepRulesById(stepRuleId: String) =
        storesHolder.observeCached().switchMap { stepRules ->
            stepRules.observeStepRule(stepRuleId)
        }
}
