/*
 * Loads fundamentals for an instrument. The id is turned into an instrument name, the data
 * provider is queried with it, and the response is passed through FundamentalsMapper.
 */
package com.pelvonex.xmobile2.data.abigail.fundamentals.repo

import com.pelvonex.backend.abigail.IAbigailDataProvider
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.data.abigail.fundamentals.mapper.FundamentalsMapper
import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class FundamentalsRepository @Inject constructor(
    private val dataProvider: IAbigailDataProvider,
    private val mapper: FundamentalsMapper,
    private val logger: ILogger
) : IFundamentalsRepository {

    /**
     * Errors from the fetch or from mapping are logged as warnings and then turned into
     * completion. Callers therefore get an empty Maybe instead of an error.
     */
    override fun fetchFundamentals(instrumentId: String): Maybe<Fundamentals> =
        dataProvider.fetchFundamentals(getInstrumentNameOf()(instrumentId))
            .map {
                mapper.map(it)
            }.doOnError {
                logger.logWarningException(it)
            }.onErrorComplete()
}
