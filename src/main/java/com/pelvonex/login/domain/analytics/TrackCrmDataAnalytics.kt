/*
 * Sends the first CRM info the repository emits to login analytics, returned as a Completable that
 * never ends in error.
 */
package com.pelvonex.login.domain.analytics

import javax.inject.Inject
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.login.ILoginAnalytics
import io.reactivex.rxjava3.core.Completable

internal class TrackCrmDataAnalytics @Inject constructor(
    private val crmInfoRepository: ICrmInfoRepository,
    private val loginAnalytics: ILoginAnalytics,
) {

    fun trackCrmData(): Completable {
        // firstElement stops after one item, so later emissions are not tracked; onErrorComplete
        // swallows any failure, including one thrown inside trackCrmInfo.
        return crmInfoRepository.getCrmInfo()
            .firstElement()
            .doOnSuccess { crmInfoData -> loginAnalytics.trackCrmInfo(crmInfoData) }
            .ignoreElement()
            .onErrorComplete()
    }

}
