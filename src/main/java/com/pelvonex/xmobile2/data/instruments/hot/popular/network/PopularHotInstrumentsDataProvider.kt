/*
 * Fetches hot instruments for a tgt value: the tgt is wrapped in a GetHotInstrumentsRequest and
 * sent through the injected service provider to the getHotInstruments endpoint. Each successful
 * response is then turned into a list of PopularHotInstrumentInfo by toInfoList.
 */
package com.pelvonex.xmobile2.data.instruments.hot.popular.network

import com.pelvonex.xmobile2.data.instruments.hot.popular.service.IPopularHotInstrumentsServiceProvider
import com.pelvonex.xmobile2.data.instruments.hot.popular.service.PopularHotInstrumentsService
import com.pelvonex.xmobile2.data.instruments.hot.popular.service.request.GetHotInstrumentsRequest
import javax.inject.Inject

class PopularHotInstrumentsDataProvider @Inject constructor(
        private val serviceProvider: IPopularHotInstrumentsServiceProvider
) : IPopularHotInstrumentsDataProvider {

    /**
     * The mapping runs only when the call emits a response; an error from the call passes
     * downstream without mapping.
     */
    override fun getPopularHotInstrumentsInfo(tgt: String) =
        serviceProvider.callSingle(
                PopularHotInstrumentsService::getHotInstruments,
                GetHotInstrumentsRequest(tgt)
        ).map { it.toInfoList() }

}
