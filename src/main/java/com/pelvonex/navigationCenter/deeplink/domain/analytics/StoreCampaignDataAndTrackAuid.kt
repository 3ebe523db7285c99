/*
 * Saves campaign data taken from a deeplink, then reports the link's auid query parameter to
 * analytics when it is present.
 */
package com.pelvonex.navigationCenter.deeplink.domain.analytics

import android.net.Uri
import com.pelvonex.navigationCenter.ICampaignDataRepository
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

/**
 * Stores campaign data from deeplink and tracks AUID.
 */
@Reusable
class StoreCampaignDataAndTrackAuid @Inject constructor(
    private val campaignDataRepository: ICampaignDataRepository,
    private val trackAuid: TrackAuid,
) {
    suspend operator fun invoke(deeplink: Uri) {
        // await suspends until storing finishes and rethrows on failure, so the auid is tracked
        // only after the store succeeds.
        campaignDataRepository.setCampaignDataFromDeeplink(deeplink).await()
        extractAndTrackAuid(deeplink)
    }

    private fun extractAndTrackAuid(deepLink: Uri) {
        // getQueryParameter throws on opaque URIs such as mailto links, and runCatching turns that
        // into null, the same result as a missing parameter.
        val auid = runCatching {
            deepLink.getQueryParameter("auid")
        }.getOrNull()
        if (auid != null) {
            trackAuid.track(auid)
        }
    }
}
