package com.pelvonex.portfolio.closedPositions.data.dataProvider

import androidx.paging.PagingData
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPosition
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsCountResponse
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsNetProfitResponse
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsResponse

internal interface IClosedPositionsDataProvider {
    suspend fun getPage(
        dateRange: DateRange,
        pageNumber: Int,
        pageSize: Int,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Source.SourceId>,
    ): GetClosedPositionsResponse

    /**
     * The count is filtered by date range only, not by instrument or source.
     */
    suspend fun getClosedPositionsCount(
        dateRange: DateRange,
    ): GetClosedPositionsCountResponse

    /**
     * Unlike the other calls, this stream takes no date range.
     */
    fun observeClosedPositions(
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Source.SourceId>,
    ): Flow<PagingData<ClosedPosition>>

    suspend fun getSummary(
        dateRange: DateRange,
        instrumentsIds: Set<Int>,
        sourcesIds: Set<Source.SourceId>,
    ): GetClosedPositionsNetProfitResponse
}
