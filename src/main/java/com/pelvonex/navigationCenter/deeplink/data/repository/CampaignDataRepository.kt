/*
 * Keeps a deeplink's query in app preferences as the marketing parameter and reads it back.
 * Writing calls updateAppPrefs with a copy of the current prefs, so only that field is replaced.
 * Reading maps the stored prefs to that field.
 */
package com.pelvonex.navigationCenter.deeplink.data.repository

import javax.inject.Inject
import android.net.Uri
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.store.datastore.IAppPrefsDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Repository for storing campaign/acquisition data from deeplinks.
 */
internal class CampaignDataRepository @Inject constructor(
    private val dataStoreRepository: IAppPrefsDataStore,
) : ICampaignDataRepository {

    // A deeplink without a query completes without storing anything.
    override fun setCampaignDataFromDeeplink(deeplink: Uri): Completable =
        Maybe.fromCallable { deeplink.query }
            .flatMapCompletable { campaignData ->
                dataStoreRepository.updateAppPrefs {
                    copy(marketingParameter = campaignData)
                }
            }

    override fun getCampaignDataFromDeeplink(): Single<String> =
        dataStoreRepository.getAppPrefs().map {
            // Returns the last stored value, since each later deeplink with a query overwrites
            // earlier campaign data.
            it.marketingParameter
        }
}
