package com.pelvonex.topmovers.data.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.topmovers.data.mapper.toTopMoversIntermediates
import com.pelvonex.topmovers.data.mapper.toTopMoversPeriod
import com.pelvonex.topmovers.data.mapper.toTopMoversPeriodXapi
import com.pelvonex.topmovers.domain.model.TopMoversIntermediate
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopMoversDataProvider @Inject constructor(private val xapi5: IXAPI5) : ITopMoversDataProvider {

    // Request key: category name followed by the ordinal of the xapi period
    private fun buildKey(category: String, period: TopMoversPeriod) =
        category + "_" + period.toTopMoversPeriodXapi().ordinal

    override fun getTopMovers(category: String, period: TopMoversPeriod): Single<List<TopMoversIntermediate>> =
        xapi5.getSymbolsByKeys(listOf(buildKey(category, period)))
            .map { topMoversList ->
                topMoversList.filter {
                    // This keeps only entries whose category occurs within the requested category
                    // and whose period equals the requested one.
                    category.contains(it.category) &&
                        period == it.periodXapi.toTopMoversPeriod()
                }
            }
            .map { it.toTopMoversIntermediates() }
}
