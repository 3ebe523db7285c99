/*
 * Loads popular hot instruments in three steps: it gets a tgt from the login use case, waits for
 * the network to be ready, and then asks the data provider for the list. The only state kept is
 * the injected collaborators.
 */
package com.pelvonex.xmobile2.data.instruments.hot.popular.repository

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.xmobile2.data.instruments.hot.popular.model.PopularHotInstrumentInfo
import com.pelvonex.xmobile2.data.instruments.hot.popular.network.IPopularHotInstrumentsDataProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hot/popular instrument repository with a particular market environment.
 */
@Singleton
class PopularHotInstrumentsRepository @Inject constructor(
        private val popularHotInstrumentsDataProvider: IPopularHotInstrumentsDataProvider,
        private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
        private val loginDataUseCase: ILoginDataUseCase
) : IPopularHotInstrumentsRepository {

    override fun getPopularHotInstruments(accountId: String): Single<List<PopularHotInstrumentInfo>> {
        // The value emitted by getAccounts is passed on as the tgt, and if getAccounts fails, no
        // instrument request is made.
        return loginDataUseCase.getAccounts().flatMap { tgt -> loadInstruments(tgt) }
    }

    private fun loadInstruments(tgt: String): Single<List<PopularHotInstrumentInfo>> {
        // andThen subscribes to the provider's Single only after whenReady completes, so the
        // request waits for the network, and an error from whenReady skips it.
        return networkConnectionStateDataProvider.whenReady().andThen(popularHotInstrumentsDataProvider.getPopularHotInstrumentsInfo(tgt))
    }
}
