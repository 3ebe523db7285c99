/*
 * Repository contract: fetch at most one alert, and mark an alert seen by its id.
 */
package com.pelvonex.globalAlert.domain.repository

import com.pelvonex.globalAlert.domain.model.GlobalAlert
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface IGlobalAlertRepository {

    fun fetchAlert(): Maybe<GlobalAlert>;

    fun markAlertSeen(alertId: String): Completable
}
