/*
 * Maps the wire SourceType of a closed position into the domain Source from the historyCommon
 * package, one constant per case, with no state or side effects.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import com.pelvonex.portfolio.historyCommon.domain.model.Source
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.SourceType
import javax.inject.Inject

class MapToSource @Inject constructor() {
    fun map(source: SourceType): com.pelvonex.portfolio.historyCommon.domain.model.Source {
        // The when is exhaustive over the generated enum, so adding a SourceType constant breaks
        // compilation here until a matching Source is chosen.
        return when (source) {
            SourceType.SOURCE_TYPE_MY_TRADES -> com.pelvonex.portfolio.historyCommon.domain.model.Source.MY_TRADES
            SourceType.SOURCE_TYPE_INVESTMENT_PLANS -> com.pelvonex.portfolio.historyCommon.domain.model.Source.INVESTMENT_PLANS
            SourceType.SOURCE_TYPE_SOCIAL_COMMUNITY -> com.pelvonex.portfolio.historyCommon.domain.model.Source.SOCIAL_COMMUNITY
            SourceType.SOURCE_TYPE_EMONEY -> com.pelvonex.portfolio.historyCommon.domain.model.Source.EMONEY
            SourceType.SOURCE_TYPE_IKE -> com.pelvonex.portfolio.historyCommon.domain.model.Source.IKE
            SourceType.SOURCE_TYPE_IKZE -> com.pelvonex.portfolio.historyCommon.domain.model.Source.IKZE
            SourceType.SOURCE_TYPE_ISA -> com.pelvonex.portfolio.historyCommon.domain.model.Source.ISA
            SourceType.SOURCE_TYPE_PEA -> com.pelvonex.portfolio.historyCommon.domain.model.Source.PEA
            // NOT_SET and UNRECOGNIZED share the UNKNOWN result. A source number absent from this
            // build therefore still maps without an exception.
            SourceType.SOURCE_TYPE_NOT_SET,
            SourceType.UNRECOGNIZED -> com.pelvonex.portfolio.historyCommon.domain.model.Source.UNKNOWN
        }
    }
}
