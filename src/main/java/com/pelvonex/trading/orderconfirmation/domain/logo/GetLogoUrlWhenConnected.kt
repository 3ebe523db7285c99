/*
 * Resolves an instrument's logo URL, waiting for the network provider's whenReady signal before
 * asking the logo use case.
 */
package com.pelvonex.trading.orderconfirmation.domain.logo

import javax.inject.Inject
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import io.reactivex.rxjava3.core.Single

class GetLogoUrlWhenConnected @Inject constructor(
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
) {
    fun getLogoUrl(instrumentName: String): Single<String> {
        return networkConnectionStateDataProvider.whenReady()
            .andThen(
                Single.fromCallable { instrumentLogoUseCase.getLogoUrl(instrumentName).orEmpty() },
            )
    }
}
