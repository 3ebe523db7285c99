/*
 * Reads and writes per-account consent records through the consent DAO, keying each record as
 * account ID, underscore, consent type ID. For example, account "A1" with type 3 uses the key
 * "A1_3".
 */
package com.pelvonex.xmobile2.data.consents.repo

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.consent.Consent
import com.pelvonex.store.database.room.consent.IConsentDao
import com.pelvonex.utils.data.repo.ObservableCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
class ConsentRepository @Inject constructor(
    private val consentDao: IConsentDao,
    logger: ILogger,
) : ObservableCache(logger = logger),
    IConsentRepository {

    override fun getConsent(accountId: String, consentTypeId: Int): Single<Boolean> {
        return consentDao.getConsent(consentId = "${accountId}_$consentTypeId")
    }

    /**
     * This key must be built exactly as in getConsent, or a saved consent would not be found on
     * lookup.
     */
    override fun saveConsent(accountId: String, consentTypeId: Int): Completable {
        return consentDao.saveConsent(consent = Consent(consentId = "${accountId}_$consentTypeId"))
    }
}
