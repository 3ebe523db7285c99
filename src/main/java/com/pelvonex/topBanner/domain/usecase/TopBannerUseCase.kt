/*
 * Merges global alert events and the connection state into one stream of banner states.
 * observeBanner pairs the latest alert, seeded with an empty Optional, with a connected flag and
 * passes each pair through bannerFor. bannerFor picks the banner, and createAlertBanner builds the
 * text for an alert. A lost connection outranks any alert, and an alert outranks the hidden state.
 */
package com.pelvonex.topBanner.domain.usecase

import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase
import com.pelvonex.globalAlert.domain.model.GlobalAlert
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.topBanner.domain.model.AlertBanner
import com.pelvonex.topBanner.domain.model.HiddenBanner
import com.pelvonex.topBanner.domain.model.NoConnectionBanner
import com.pelvonex.topBanner.domain.model.TopBanner
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

internal class TopBannerUseCase @Inject constructor(
    private val globalAlertUseCase: IGlobalAlertInternalUseCase,
    private val xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val stringFormatter: IStringFormatter,
) : ITopBannerUseCase {

    override fun observeBanner(): Observable<TopBanner> {
        // Start with an empty alert so a banner is emitted before any alert arrives
        @Suppress("UNCHECKED_CAST")
        val alerts = globalAlertUseCase.observeAlerts() as Observable<Optional<GlobalAlert>>
        val startingAlert = alerts.startWithItem(Optional.empty())
        // combineLatest emits nothing until the connection source has emitted at least once, and
        // after that it emits on each change from either source.
        return Observables.combineLatest(
            startingAlert,
            xapiConnectionStateDataProvider.observeConnectionState().map { it == ConnectionState.SUCCESS },
        )
            .map { (globalAlert, connected) -> bannerFor(connected, globalAlert) }
            .distinctUntilChanged()
    }

    private fun bannerFor(
        connected: Boolean,
        globalAlert: Optional<GlobalAlert>,
    ): TopBanner {
        // For example, disconnected with an alert present gives NoConnectionBanner, connected with
        // an alert gives AlertBanner, and connected with no alert gives HiddenBanner.
        return when {
            !connected -> NoConnectionBanner(stringFormatter.getString(R.string.VU))
            globalAlert.isPresent -> createAlertBanner(globalAlert.getValue())
            else -> HiddenBanner
        }
    }

    private fun createAlertBanner(alert: GlobalAlert): AlertBanner {
        // The alert text is followed by a space and the localized click hint.
        val clickText: String = stringFormatter.getString(R.string.M4)
        return AlertBanner(
            text = "${alert.text} $clickText",
            id = alert.id,
            url = alert.url,
        )
    }
}
