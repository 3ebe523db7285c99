/*
 * Chooses the store for each sentiment filter call from the SentimentStorageType. TRADING calls
 * first resolve the last login's account id and then use the account-keyed repository. BROWSE_VIEW
 * calls go straight to the browse-view repository. Both paths expose the same operations: observe
 * and save the side and the asset classes, read or observe the whole filter, and clear it.
 */
package com.pelvonex.sentiment.domain.usecase

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.sentiment.ISentimentFilterUseCase
import com.pelvonex.sentiment.domain.IBrowseViewSentimentFilterRepository
import com.pelvonex.sentiment.domain.ISentimentFilterRepository
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.sentiment.domain.model.SentimentStorageType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import javax.inject.Inject

/**
 * TRADING filters are stored per logged-in account; the BROWSE_VIEW filter is kept in memory.
 */
class SentimentFilterUseCase @Inject constructor(
    private val repository: ISentimentFilterRepository,
    private val browseViewRepository: IBrowseViewSentimentFilterRepository,
    private val loginDataUseCase: ILoginDataUseCase
) : ISentimentFilterUseCase {

    /**
     * Each subscription asks getLastLogin again. A TRADING stream keeps the account it resolved at
     * subscription time; if that lookup fails, the returned stream fails and nothing is read or
     * saved.
     */
    private fun accountId(): Single<String> = loginDataUseCase.getLastLogin()

    /**
     * Each when is an expression without an else branch, so it must cover every
     * SentimentStorageType; a new storage type will not compile until every method here handles
     * it.
     */
    override fun observeSide(storageType: SentimentStorageType): Observable<SentimentSide> =
        when (storageType) {
            SentimentStorageType.TRADING -> accountId().flatMapObservable(repository::observeSide)
            SentimentStorageType.BROWSE_VIEW -> browseViewRepository.observeSide()
        }

    override fun saveSide(sentimentSide: SentimentSide, storageType: SentimentStorageType): Completable =
        when (storageType) {
            SentimentStorageType.TRADING ->
                accountId().flatMapCompletable { repository.saveSide(sentimentSide, it) }
            SentimentStorageType.BROWSE_VIEW -> browseViewRepository.saveSide(sentimentSide)
        }

    override fun observeAssetClasses(storageType: SentimentStorageType): Observable<List<AssetClass>> =
        when (storageType) {
            SentimentStorageType.TRADING -> accountId().flatMapObservable(repository::observeAssetClasses)
            SentimentStorageType.BROWSE_VIEW -> browseViewRepository.observeAssetClasses()
        }

    override fun getFilter(storageType: SentimentStorageType): Single<SentimentFilter> =
        when (storageType) {
            // The side and the asset classes are fetched as two separate reads. zip waits for both
            // and passes them to the SentimentFilter constructor in that order.
            SentimentStorageType.TRADING -> accountId().flatMap { accountId ->
                Single.zip(repository.getSide(accountId), repository.getAssetClasses(accountId), ::SentimentFilter)
            }
            SentimentStorageType.BROWSE_VIEW ->
                Single.zip(browseViewRepository.getSide(), browseViewRepository.getAssetClasses(), ::SentimentFilter)
        }

    /**
     * Every value is wrapped with Optional.of, so this stream never emits an empty Optional.
     */
    override fun observeFilter(storageType: SentimentStorageType): Observable<Optional<SentimentFilter>> =
        when (storageType) {
            SentimentStorageType.TRADING -> accountId().flatMapObservable(repository::observeFilter)
            SentimentStorageType.BROWSE_VIEW -> browseViewRepository.observeFilter()
        }.map { Optional.of(it) }

    override fun saveAssetClasses(
        assetClasses: List<AssetClass>,
        storageType: SentimentStorageType
    ): Completable =
        when (storageType) {
            SentimentStorageType.TRADING ->
                accountId().flatMapCompletable { repository.saveAssetClasses(assetClasses, it) }
            SentimentStorageType.BROWSE_VIEW -> browseViewRepository.saveAssetClasses(assetClasses)
        }

    /**
     * Unlike the save methods, this acts at once and returns nothing, so there is no Completable
     * to wait on or report errors through.
     */
    override fun clearFilter(storageType: SentimentStorageType) {
        // The trading filter stays stored for its account; only the in-memory one is reset.
        if (storageType == SentimentStorageType.BROWSE_VIEW) browseViewRepository.clear()
    }
}
