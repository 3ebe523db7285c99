/*
 * Provides the current global alert to the domain layer and records which alerts were closed.
 * Fetching waits for the network readiness signal before asking the alert provider for the
 * device's ISO country code. Closing an alert only stores its id through the DAO.
 */
package com.pelvonex.globalAlert.data.repository

import javax.inject.Inject
import com.pelvonex.globalAlert.data.db.ClosedGlobalAlertId
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao
import com.pelvonex.globalAlert.data.provider.IGlobalAlertProvider
import com.pelvonex.globalAlert.domain.model.GlobalAlert
import com.pelvonex.globalAlert.domain.repository.IGlobalAlertRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class GlobalAlertRepository @Inject constructor(
    private val globalAlertProvider: IGlobalAlertProvider,
    private val networkProvider: INetworkConnectionStateDataProvider,
    private val closedGlobalAlertsIdsDao: IClosedGlobalAlertsIdsDao,
    private val localeProvider: ILocaleProvider
) : IGlobalAlertRepository {

    /**
     * The country code lookup and the provider call happen as soon as this method runs. Only the
     * subscription to the provider's Maybe waits until the network signal completes, and an error
     * from that signal stops it.
     */
    override fun fetchAlert(): Maybe<GlobalAlert> {
        return networkProvider
            .whenReady()
            .andThen(globalAlertProvider.getAlert(localeProvider.getIsoCountryCode()))
    }

    /**
     * This only inserts the id. Nothing in this class reads it back.
     */
    override fun markAlertSeen(alertId: String): Completable {
        return closedGlobalAlertsIdsDao.insert(ClosedGlobalAlertId(alertId))
    }
}
