/*
 * Fetches an instrument's logo URL once the network provider signals it is ready. The deferred
 * lookup runs only after whenReady completes, so nothing is emitted if it never does. A null URL
 * becomes an empty string, so the Single never emits null.
 */
package com.pelvonex.orderconfirmationlegacy.domain.logo

import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import io.reactivex.rxjava3.core.Single

class GetLogoUrlWhenConnected(
        private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
        private val instrumentLogoUseCase: IInstrumentLogoUseCase
) {
    fun getLogoUrl(instrumentName: String): Single<String> =
            networkConnectionStateDataProvider.whenReady().andThen(
                    Single.fromCallable {
                        instrumentLogoUseCase.getLogoUrl(instrumentName).orEmpty()
                    }
            )
}
