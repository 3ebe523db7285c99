/*
 * Builds the browse view request from the getAccounts value, network readiness, device locale and
 * CRM branch. Steps run in a fixed order: accounts first, then waiting for the network, then the
 * branch lookup and service call.
 */
package com.pelvonex.browseview.data.repository

import com.pelvonex.browseview.data.provider.IBrowseViewDataProvider
import com.pelvonex.browseview.domain.IBrowseViewRepository
import com.pelvonex.browseview.domain.model.BrowseView
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * A fixed variant sent with every request from this repository.
 */
private const val BROWSEVIEW_VARIANT = "browser_view_content"

internal class BrowseViewRepository @Inject constructor(
    private val localeProvider: ILocaleProvider,
    private val browseViewDataProvider: IBrowseViewDataProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
) : IBrowseViewRepository {

    /**
     * The branch emitted by getBranch fills the last argument. The language slot receives the ISO
     * country code from the locale provider.
     */
    private fun fetchBrowseViewForBranch(tgt: String): Single<BrowseView> =
        crmInfoRepository.getBranch().flatMap {
            browseViewDataProvider.getBrowseView(
                tgt,
                localeProvider.getIsoCountryCode(),
                BROWSEVIEW_VARIANT,
                it
            )
        }

    /**
     * getBranch is called while the chain is built, but its Single is subscribed only after
     * whenReady completes. If whenReady errors, no request is sent.
     */
    override fun fetchBrowseView(): Single<BrowseView> =
        loginDataUseCase.getAccounts().flatMap { tgt -> networkConnectionStateDataProvider.whenReady().andThen(fetchBrowseViewForBranch(tgt)) }
}
