/*
 * Turns one gRPC instrument-info content message into the domain InstrumentInfoContent. It reads
 * which page the message's oneof holds and hands that page to the matching injected mapper. Each
 * of the nine mappers serves exactly one page case. The class keeps no state of its own, so calls
 * need no particular order.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.cmd.MapCfdCommoditiesInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.cfd.crt.MapCfdCryptoInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.cfd.etf.MapCfdEtfInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.cfd.fx.MapCfdForexInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.cfd.ind.MapCfdIndicesInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.cfd.stock.MapCfdStockInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.etf.MapEtfInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.MapStockInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContent as GrpcContent

class MapInstrumentInfoContentResponseToDomain @Inject constructor(
    private val stockInfoMapper: MapStockInfoToDomain,
    private val etfInfoMapper: MapEtfInfoToDomain,
    private val cfdStockInfoMapper: MapCfdStockInfoToDomain,
    private val cfdEtfInfoMapper: MapCfdEtfInfoToDomain,
    private val cfdForexInfoMapper: MapCfdForexInfoToDomain,
    private val cfdIndicesInfoMapper: MapCfdIndicesInfoToDomain,
    private val cfdCryptoInfoMapper: MapCfdCryptoInfoToDomain,
    private val cfdCommoditiesInfoMapper: MapCfdCommoditiesInfoToDomain,
    private val premiumContentMapper: MapPremiumContentToDomain,
) {

    /**
     * The when covers every PageCase with no else branch, so a new page in the proto enum stops
     * compilation until a branch is added here. Only the field named by pageCase is read, since
     * protobuf returns default instances for the oneof fields that are not set.
     */
    fun mapContent(content: GrpcContent): InstrumentInfoContent =
        when (content.pageCase) {
            // The null case is listed because Kotlin sees the Java getter's result as a platform
            // type. Both null and PAGE_NOT_SET throw NotSetException rather than producing an
            // empty domain object, so callers must be ready to catch it.
            null, GrpcContent.PageCase.PAGE_NOT_SET -> {
                throw NotSetException("InstrumentInfoContent pageCase is not set")
            }
            GrpcContent.PageCase.PREMIUMCONTENT -> premiumContentMapper.toNoPremium(content.premiumContent)
            GrpcContent.PageCase.CASHSTOCKINFO -> stockInfoMapper.map(content.cashStockInfo)
            GrpcContent.PageCase.ETFINFO -> etfInfoMapper.map(content.etfInfo)
            GrpcContent.PageCase.CFDSTOCKSINFO -> cfdStockInfoMapper.mapContent(content.cfdStocksInfo)
            GrpcContent.PageCase.CFDETFINFO -> cfdEtfInfoMapper.toDomain(content.cfdEtfInfo)
            GrpcContent.PageCase.CFDFOREXINFO -> cfdForexInfoMapper.toLoaded(content.cfdForexInfo)
            GrpcContent.PageCase.CFDINDICESINFO -> cfdIndicesInfoMapper.map(content.cfdIndicesInfo)
            GrpcContent.PageCase.CFDCRYPTOINFO -> cfdCryptoInfoMapper.map(content.cfdCryptoInfo)
            GrpcContent.PageCase.CFDCOMMODITIESINFO -> cfdCommoditiesInfoMapper.toDomain(content.cfdCommoditiesInfo)
        }
}
