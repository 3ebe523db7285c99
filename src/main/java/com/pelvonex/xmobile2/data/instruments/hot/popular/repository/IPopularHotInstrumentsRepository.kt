package com.pelvonex.xmobile2.data.instruments.hot.popular.repository

import com.pelvonex.xmobile2.data.instruments.hot.popular.model.PopularHotInstrumentInfo
import io.reactivex.rxjava3.core.Single

/**
 * The repository for retrieving popular hot instruments with a particular market environment.
 */
interface IPopularHotInstrumentsRepository {

    /**
     * Gets the list of popular hot instruments with a particular market environment.
     * @param accountId The account identifier
     */
    fun getPopularHotInstruments(accountId: String): Single<List<PopularHotInstrumentInfo>>
}
