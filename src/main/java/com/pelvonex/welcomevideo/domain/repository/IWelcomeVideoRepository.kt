/*
 * Source of the welcome video entries, each later matched by language and read for its URL.
 */
package com.pelvonex.welcomevideo.domain.repository

import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import io.reactivex.rxjava3.core.Single

interface IWelcomeVideoRepository {
    fun getWelcomeVideos(): Single<List<WelcomeVideo>>
}
