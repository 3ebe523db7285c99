/*
 * Maps a cash operation's gRPC source type to the shared domain Source, giving each known source
 * its namesake and sending unset or unrecognized values to UNKNOWN.
 */
package com.pelvonex.portfolio.cashOperations.data.mapper

import com.pelvonex.portfolio.historyCommon.domain.model.Source
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.SourceType

class MapToSource @Inject constructor() {
    /**
     * This is an exhaustive when expression, so a source added to the proto breaks the build until
     * it gets a domain value here.
     */
    fun map(source: SourceType): Source =
        when (source) {
            SourceType.SOURCE_TYPE_MY_TRADES -> Source.MY_TRADES
            SourceType.SOURCE_TYPE_INVESTMENT_PLANS -> Source.INVESTMENT_PLANS
            SourceType.SOURCE_TYPE_SOCIAL_COMMUNITY -> Source.SOCIAL_COMMUNITY
            SourceType.SOURCE_TYPE_EMONEY -> Source.EMONEY
            SourceType.SOURCE_TYPE_PEA -> Source.PEA
            SourceType.SOURCE_TYPE_IKE -> Source.IKE
            SourceType.SOURCE_TYPE_ISA -> Source.ISA
            SourceType.SOURCE_TYPE_IKZE -> Source.IKZE
            SourceType.SOURCE_TYPE_NOT_SET,
            SourceType.UNRECOGNIZED -> Source.UNKNOWN
        }
}
