/*
 * Supplies the list of welcome videos by forwarding to the marketing config fetch of the remote
 * configuration use case. It adds no caching, filtering or error handling, so any error from that
 * Single reaches the caller unchanged.
 */
package com.pelvonex.welcomevideo.data.repository

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import com.pelvonex.welcomevideo.domain.repository.IWelcomeVideoRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WelcomeVideoRepository @Inject constructor(private val remoteConfigurationUseCase: IRemoteConfigurationUseCase) :
    IWelcomeVideoRepository {

    override fun getWelcomeVideos(): Single<List<WelcomeVideo>> {
        return remoteConfigurationUseCase.fetchMarketingConfig()
    }
}
