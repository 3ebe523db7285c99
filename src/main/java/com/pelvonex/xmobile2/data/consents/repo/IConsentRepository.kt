/*
 * Contract for checking and recording one consent per account and consent type ID, returning Rx
 * types.
 */
package com.pelvonex.xmobile2.data.consents.repo

import com.pelvonex.store.database.room.consent.Consent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IConsentRepository {
    fun getConsent(accountId: String, consentTypeId: Int): Single<Boolean>
    fun saveConsent(accountId: String, consentTypeId: Int): Completable
}
