/*
 * Declares the source of one instrument's leverage, delivered once as a Single.
 */
package com.pelvonex.xmobile2.data.leverage.network

import com.pelvonex.backend.xapi.xapi5.protocol.Leverage
import io.reactivex.rxjava3.core.Single

interface ILeverageDataProvider {
    fun fetchLeverage(instrumentID: String): Single<Leverage>
}
