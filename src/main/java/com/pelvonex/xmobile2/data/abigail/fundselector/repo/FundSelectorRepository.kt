/*
 * Loads fund selector data for one instrument: the id is turned into an instrument name, fetched
 * from the data provider and mapped to the domain FundSelector, while failures are logged and
 * dropped.
 */
package com.pelvonex.xmobile2.data.abigail.fundselector.repo

import com.pelvonex.backend.abigail.IAbigailDataProvider
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.data.abigail.fundselector.mapper.FundSelectorMapper
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector

import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class FundSelectorRepository @Inject constructor(
    private val abigailDataProvider: IAbigailDataProvider,
    private val foundSelectorMapper: FundSelectorMapper,
    private val logger: ILogger,
) : IFundSelectorRepository {

    /**
     * A failure in the fetch or in the mapper is logged as a warning and then ends the stream
     * empty, so subscribers get no item instead of an error.
     */
    override fun loadFundSelector(instrumentId: String): Maybe<FundSelector> =
        abigailDataProvider
            .fetchFundSelector(getInstrumentNameOf()(instrumentId))
            .map { foundSelectorMapper.map(it) }
            .doOnError(logger::logWarningException)
            .onErrorComplete()
}
