/*
 * Converts a gRPC CfdEtfInfo message, which carries one of several content sections, into loaded
 * domain instrument-info content. It switches on the message's content case and passes the
 * matching sub-message to one injected mapper. The basic-info section uses a CFD-specific mapper,
 * while ESG, risk-and-return, dividends and holdings reuse the ETF mappers. A missing content
 * section raises NotSetException instead of yielding a result.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.etf

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.etf.content.MapCfdEtfBasicInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfDividendsInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfEsgInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfHoldingsInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.content.MapEtfRiskAndReturnToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo.ContentCase.BASICINFO
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo.ContentCase.CONTENT_NOT_SET
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo.ContentCase.DIVIDENDS
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo.ContentCase.ESG
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo.ContentCase.HOLDINGS
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo.ContentCase.RISKANDRETURN

class MapCfdEtfInfoToDomain @Inject constructor(
    private val basicInfoMapper: MapCfdEtfBasicInfoToDomain,
    private val esgInfoMapper: MapEtfEsgInfoToDomain,
    private val riskAndReturnMapper: MapEtfRiskAndReturnToDomain,
    private val dividendsMapper: MapEtfDividendsInfoToDomain,
    private val holdingsMapper: MapEtfHoldingsInfoToDomain,
) {
    /**
     * Holds no state of its own, so each call depends only on its argument and the injected
     * mappers.
     */
    fun toDomain(cfdEtfInfo: CfdEtfInfo): InstrumentInfoContent.Loaded =
        when (cfdEtfInfo.contentCase) {
            // Listing null alongside CONTENT_NOT_SET keeps the when exhaustive over the Java
            // enum's platform type, and both cases fail rather than return empty content.
            CONTENT_NOT_SET, null -> {
                throw NotSetException("CfdEtfInfo content not set")
            }

            BASICINFO -> {
                basicInfoMapper(cfdEtfInfo.basicInfo)
            }

            ESG -> {
                esgInfoMapper.toDomain(cfdEtfInfo.esg)
            }

            RISKANDRETURN -> {
                riskAndReturnMapper.toDomain(cfdEtfInfo.riskAndReturn)
            }

            DIVIDENDS -> {
                dividendsMapper.toDomain(cfdEtfInfo.dividends)
            }

            HOLDINGS -> {
                holdingsMapper.toDomain(cfdEtfInfo.holdings)
            }
        }
}
