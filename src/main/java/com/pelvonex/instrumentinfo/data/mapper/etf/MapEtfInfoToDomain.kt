/*
 * Converts a gRPC EtfInfo message into loaded instrument info content. It checks which oneof
 * content case is set and hands that single section to one of five injected section mappers. Each
 * call handles exactly one section, and an unset content raises NotSetException instead of
 * returning a value.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfBasicInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfDividendsInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfEsgInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfHoldingsInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfRiskAndReturnToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfInfo

class MapEtfInfoToDomain @Inject constructor(
    private val basicInfoMapper: MapEtfBasicInfoToDomain,
    private val esgInfoMapper: MapEtfEsgInfoToDomain,
    private val riskAndReturnMapper: MapEtfRiskAndReturnToDomain,
    private val dividendsInfoMapper: MapEtfDividendsInfoToDomain,
    private val holdingsInfoMapper: MapEtfHoldingsInfoToDomain
) {
    fun map(etfInfo: EtfInfo): InstrumentInfoContent.Loaded {
        // contentCase is the protobuf oneof discriminator, and the when covers every constant of
        // its enum; a constant added to a regenerated EtfInfo would make this expression
        // non-exhaustive and stop compilation.
        return when (etfInfo.contentCase) {
            EtfInfo.ContentCase.BASICINFO -> basicInfoMapper.toBasicInfoContent(etfInfo.basicInfo)
            EtfInfo.ContentCase.ESG -> esgInfoMapper.toDomain(etfInfo.esg)
            EtfInfo.ContentCase.RISKANDRETURN -> riskAndReturnMapper.toDomain(etfInfo.riskAndReturn)
            EtfInfo.ContentCase.DIVIDENDS -> dividendsInfoMapper.toDomain(etfInfo.dividends)
            EtfInfo.ContentCase.HOLDINGS -> holdingsInfoMapper.toDomain(etfInfo.holdings)
            // The getter's enum comes from Java, so null is matched alongside CONTENT_NOT_SET;
            // both mean no section was sent, and callers must handle the exception.
            EtfInfo.ContentCase.CONTENT_NOT_SET, null -> throw NotSetException("EtfInfo content not set")
        }
    }
}
