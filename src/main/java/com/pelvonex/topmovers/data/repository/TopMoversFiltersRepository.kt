/*
 * Keeps the top movers filters in two ways: the period lives only in this instance's
 * BehaviorSubject, while the category is read from and written to settingsDao under the account id
 * from getLastLogin. observeCategory reads the stored row once, then follows Room's updates, and
 * both pass through toCategory, which turns the stored name back into an enum. A name that doesn't
 * resolve, or a failed first read, ends in defaultCategory, which depends on getCategories and so
 * on the remote configuration. Category work is subscribed on the IO scheduler.
 */
package com.pelvonex.topmovers.data.repository

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao
import com.pelvonex.topmovers.data.db.TopMoversSettings
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.topmovers.domain.repository.ITopMoversFiltersRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The categories offered are those whose asset class the remote configuration does not hide. An
 * account with no stored category, or a stored name that no longer resolves, gets the first one
 * offered.
 */
class TopMoversFiltersRepository @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val grandDataProvider: IGrandDataProvider,
    private val settingsDao: ITopMoversSettingsDao,
    private val loginDataUseCase: ILoginDataUseCase,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val categoryTranslationUseCase: ITopMoversCategoryTranslationUseCase,
) : ITopMoversFiltersRepository {

    /**
     * Starts at DAY and replays the latest value to each new subscriber, so observePeriod emits at
     * once; the value is lost when this instance goes away.
     */
    private val period = BehaviorSubject.createDefault(TopMoversPeriod.DAY)

    /**
     * Setting the same period twice emits only once.
     */
    override fun observePeriod(): Observable<TopMoversPeriod> = period.distinctUntilChanged()

    /**
     * Pushes to all current observers on the caller's thread, with no check on the value.
     */
    override fun setPeriod(period: TopMoversPeriod) = this.period.onNext(period)

    /**
     * Hidden classes are matched against enum names, e.g. a list holding "CRT" leaves FX, CMD,
     * IND, STC, ETF in declaration order; UNKNOWN is never offered.
     */
    override fun getCategories(): Single<List<TopMoversCategory>> =
        remoteConfigUseCase.fetchWelcomeConfig().map { hiddenAssetClasses ->
            TopMoversCategory.entries.filter { it != TopMoversCategory.UNKNOWN && it.name !in hiddenAssetClasses }
        }

    /**
     * Room emits nothing while the account has no row, so the stored (or default) category comes
     * first.
     */
    override fun observeCategory(): Observable<TopMoversCategory> =
        loginDataUseCase.getLastLogin()
            .flatMapObservable { accountId ->
                settingsDao.getSettings(accountId).flatMap(::toCategory)
                    .onErrorResumeNext { defaultCategory() }
                    .toObservable()
                    .concatWith(settingsDao.observeSettings(accountId).concatMapSingle(::toCategory))
            }
            .distinctUntilChanged()
            .subscribeOn(schedulersFacade.getIoScheduler())

    /**
     * Stores the enum name, which toCategory later reads back through fromName.
     */
    override fun saveCategory(category: TopMoversCategory): Completable =
        loginDataUseCase.getLastLogin()
            .flatMapCompletable { accountId -> settingsDao.saveSettings(TopMoversSettings(accountId, category.name)) }
            .subscribeOn(schedulersFacade.getIoScheduler())

    /**
     * fromName uppercases its input, so a stored "fx" still gives FX; a name it can't match logs a
     * warning and falls back to the default.
     */
    private fun toCategory(settings: TopMoversSettings): Single<TopMoversCategory> =
        categoryTranslationUseCase.fromName(settings.topMoversCategory)?.let { Single.just(it) } ?: defaultCategory()

    /**
     * If the configuration hides every class, the list is empty and UNKNOWN is returned.
     */
    private fun defaultCategory(): Single<TopMoversCategory> =
        getCategories().map { it.firstOrNull() ?: TopMoversCategory.UNKNOWN }
}
