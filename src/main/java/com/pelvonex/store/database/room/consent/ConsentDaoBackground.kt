/*
 * Wraps the Room consent DAO so that each call starts by emitting Unit through
 * emitUnitOn(schedulersFacade). The real DAO call runs inside flatMap after that emission.
 */
package com.pelvonex.store.database.room.consent

import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.utils.extensions.emitUnitOn
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsentDaoBackground @Inject constructor(
    database: GrandDatabase,
    private val schedulersFacade: ISchedulersFacade,
) : IConsentDao {
    /**
     * getConsentDao is only called on first use, not when this singleton is built.
     */
    private val consentDao by lazy {
        database.getConsentDao()
    }

    override fun saveConsent(consent: Consent): Completable =
        emitUnitOn(schedulersFacade).flatMapCompletable { consentDao.saveConsent(consent) }

    override fun getConsent(consentId: String): Single<Boolean> =
        emitUnitOn(schedulersFacade).flatMap { consentDao.getConsent(consentId) }
}
