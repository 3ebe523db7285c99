/*
 * Keeps the browse view's sentiment filter, a side plus a list of asset classes, in one store that
 * starts from BUYERS and the default asset classes. Observers can read the whole filter, the side,
 * or the sorted asset-class stream, and the get methods take the current value once. The save
 * methods replace one field and keep the other, and clear restores the default.
 */
package com.pelvonex.sentiment.data.repo

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.sentiment.domain.IBrowseViewSentimentFilterRepository
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrowseViewSentimentFilterRepository @Inject constructor(
    schedulersFacade: ISchedulersFacade
) : IBrowseViewSentimentFilterRepository {
    private val defaultFilter = SentimentFilter(SentimentSide.BUYERS, AssetClass.defaultAssetClasses())
    private val filterStore = BehaviorStore.createDefault(defaultFilter, schedulersFacade.getMainScheduler())

    override fun observeFilter(): Observable<SentimentFilter> {
        return filterStore.distinctUntilChanged()
    }

    override fun observeAssetClasses(): Observable<List<AssetClass>> {
        // Sorting before distinctUntilChanged means reordering the same classes emits nothing
        // here: storing ids [3, 1] and then [1, 3] yields [1, 3] both times, though observeFilter
        // still sees a change.
        return filterStore
            .map(SentimentFilter::assetClasses)
            .map { assetClasses -> assetClasses.sortedBy(AssetClass::id) }
            .distinctUntilChanged()
    }

    override fun observeSide(): Observable<SentimentSide> {
        return filterStore.map(SentimentFilter::side).distinctUntilChanged()
    }

    override fun saveSide(sentimentSide: SentimentSide): Completable {
        // fromAction defers the update until the Completable is subscribed, so building it alone
        // changes nothing.
        return Completable.fromAction { updateSide(sentimentSide) }
    }

    /**
     * Takes the current filter once and sorts it by id, the same way observeAssetClasses does.
     */
    override fun getAssetClasses(): Single<List<AssetClass>> =
        filterStore
            .firstOrError()
            .map(SentimentFilter::assetClasses)
            .map { assetClasses -> assetClasses.sortedBy(AssetClass::id) }

    override fun getSide(): Single<SentimentSide> =
        filterStore.firstOrError().map(SentimentFilter::side)

    override fun saveAssetClasses(assetClasses: List<AssetClass>): Completable {
        return Completable.fromAction { updateAssetClasses(assetClasses) }
    }

    /**
     * Resets synchronously, unlike the save methods, which wait for subscription.
     */
    override fun clear() {
        filterStore.accept(defaultFilter)
    }

    private fun updateSide(newSide: SentimentSide) {
        // Falls back to defaultFilter when the store holds no value, so the untouched field keeps
        // its default.
        val oldFilter = filterStore.getValueOrNull() ?: defaultFilter
        val newFilter = oldFilter.copy(side = newSide)
        filterStore.accept(newFilter)
    }

    private fun updateAssetClasses(newAssetClasses: List<AssetClass>) {
        val oldFilter = filterStore.getValueOrNull() ?: defaultFilter
        val newFilter = oldFilter.copy(assetClasses = newAssetClasses)
        filterStore.accept(newFilter)
    }
}
