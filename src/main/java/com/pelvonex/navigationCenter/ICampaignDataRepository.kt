package com.pelvonex.navigationCenter

import android.net.Uri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Repository responsible for persisting acquisition/attribution data from deeplink URIs.
 */
interface ICampaignDataRepository {

    /**
     * Stores the query of [deeplink] as campaign data.
     */
    fun setCampaignDataFromDeeplink(deeplink: Uri): Completable

    /**
     * Gets stored campaign data.
     * @return The campaign data in "param1=value1&param2=value2" format
     */
    fun getCampaignDataFromDeeplink(): Single<String>
}
