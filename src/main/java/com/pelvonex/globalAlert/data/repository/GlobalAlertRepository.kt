package com.pelvonex.globalAlert.data.repository

import com.pelvonex.globalAlert.data.db.ClosedGlobalAlertId
import com.pelvonex.globalAlert.data.db.IClosedGlobalAlertsIdsDao
import com.pelvonex.globalAlert.data.provider.IGlobalAlertProvider
import com.pelvonex.globalAlert.data.service.response.Alert
import com.pelvonex.globalAlert.domain.repository.IGlobalAlertRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class GlobalAlertRepository(
    private val globalAlertProvider: IGlobalAlertProvider,
    private val networkProvider: INetworkConnectionStateDataProvider,
    private val closedGlobalAlertsIdsDao: IClosedGlobalAlertsIdsDao,
    private val localeProvider: ILocaleProvider
) : IGlobalAlertRepository {

    /**
     * Waits for the network to be ready before requesting. The country code is read, and the
     * provider call is built, when fetchAlert() is called, not once the network becomes ready.
     */
    override fun fetchAlert(): Maybe<Alert> {
        return networkProvider
            .whenReady()
            .andThen(globalAlertProvider.getAlert(localeProvider.getIsoCountryCode()))
    }

    /**
     * Stores the id as closed. Completes or errors with the DAO insert.
     */
    override fun markAlertSeen(alertId: String): Completable {
        return closedGlobalAlertsIdsDao.insert(ClosedGlobalAlertId(alertId))
    }
}
