/*
 * Turns a CfdStocksInfo gRPC message into loaded domain content by checking which content field
 * the message carries and handing that field to the matching injected mapper. Basic info goes to a
 * CFD-specific mapper, while financial, ESG and dividend content use mappers from the stock mapper
 * package.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.stock

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.cfd.stock.content.MapCfdStockBasicInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockDividendsInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockFinancialInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.content.esg.MapStockEsgInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdStocksInfo

class MapCfdStockInfoToDomain @Inject constructor(
    private val mapCfdStockBasicInfoToDomain: MapCfdStockBasicInfoToDomain,
    private val mapStockFinancialInfoToDomain: MapStockFinancialInfoToDomain,
    private val mapStockEsgInfoToDomain: MapStockEsgInfoToDomain,
    private val mapStockDividendsInfoToDomain: MapStockDividendsInfoToDomain
) {

    @Throws(NotSetException::class)
    fun mapContent(cfdStockInfo: CfdStocksInfo): InstrumentInfoContent.Loaded = when (cfdStockInfo.contentCase) {
        CfdStocksInfo.ContentCase.BASICINFO -> mapCfdStockBasicInfoToDomain.toBasicInfoContent(cfdStockInfo.basicInfo)
        CfdStocksInfo.ContentCase.FINANCIALINFO -> mapStockFinancialInfoToDomain(cfdStockInfo.financialInfo)
        CfdStocksInfo.ContentCase.ESG -> mapStockEsgInfoToDomain.toDomain(cfdStockInfo.esg)
        CfdStocksInfo.ContentCase.DIVIDENDSINFO -> mapStockDividendsInfoToDomain.map(cfdStockInfo.dividendsInfo)
        // A null case, which generated protobuf code can return for a case number it does not
        // recognise, is rejected the same way as an unset field.
        CfdStocksInfo.ContentCase.CONTENT_NOT_SET, null -> throw NotSetException("CashStocksInfo content not set")
    }
}
