/*
 * Fetches the current alert for a language from the remote service, maps it to GlobalAlert, and
 * checks it against the closed ids stored locally. Both sources are zipped, so a result needs both
 * the network call and the database read to succeed. The alert is emitted only if the user has not
 * closed it. Any error from either source ends in an empty completion.
 */
package com.pelvonex.globalAlert.data.provider

import javax.inject.Inject
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao
import com.pelvonex.globalAlert.data.service.GlobalAlertService
import com.pelvonex.globalAlert.data.service.IGlobalAlertServiceProvider
import com.pelvonex.globalAlert.data.service.request.GetAlertRequest
import com.pelvonex.globalAlert.domain.model.GlobalAlert
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

internal class GlobalAlertProvider @Inject constructor(
    private val serviceProvider: IGlobalAlertServiceProvider,
    private val closedGlobalAlertsIdsDao: IClosedGlobalAlertsIdsDao,
) : IGlobalAlertProvider {

    /**
     * The response's title becomes the text field, and its date and endDate become the start and
     * end times.
     */
    private fun getAlertFromService(languageCode: String): Single<GlobalAlert> =
        serviceProvider
            .callSingle(
                GlobalAlertService::getAlert,
                GetAlertRequest(languageCode)
            )
            .map { it.alert }
            .map {
                GlobalAlert(
                    id = it.id,
                    text = it.title,
                    url = it.url,
                    startTime = it.date,
                    endTime = it.endDate,
                )
            }

    private fun getClosedAlertIds() =
        closedGlobalAlertsIdsDao.getClosedAlertIds()

    /**
     * Example: if the service returns alert "a1" and the database holds ["a1"], the Maybe
     * completes empty; if it holds ["b2"], the alert is emitted.
     */
    override fun getAlert(languageCode: String): Maybe<GlobalAlert> =
        Singles.zip(
            getAlertFromService(languageCode),
            getClosedAlertIds()
        )
            // Skip alerts the user has already closed
            .flatMapMaybe { (alert, closedAlertIds) ->
                if (alert.id !in closedAlertIds.map { it.alertId }) {
                    Maybe.fromCallable { alert }
                } else {
                    Maybe.empty()
                }
            }
            .onErrorComplete()
}
