/*
 * Turns a CashStocksInfo protobuf message into loaded instrument-info content. It switches on
 * which content case is set and hands that single sub-message to the matching injected mapper.
 * Each mapper's result is returned as InstrumentInfoContent.Loaded, while unset and unsupported
 * cases end in exceptions instead of a result.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.ContentNotSupportedException
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockBasicInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockDividendsInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.content.MapStockFinancialInfoToDomain
import com.pelvonex.instrumentinfo.data.mapper.stock.content.esg.MapStockEsgInfoToDomain
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CashStocksInfo

class MapStockInfoToDomain @Inject constructor(
    private val basicInfoMapper: MapStockBasicInfoToDomain,
    private val financialInfoMapper: MapStockFinancialInfoToDomain,
    private val esgInfoMapper: MapStockEsgInfoToDomain,
    private val dividendsInfoMapper: MapStockDividendsInfoToDomain
) {

    /**
     * The when lists every ContentCase value plus null, so it is exhaustive without an else
     * branch; a new enum constant added to the message would stop this expression from compiling
     * until it is handled here.
     */
    fun map(cashStockInfo: CashStocksInfo): InstrumentInfoContent.Loaded = when (cashStockInfo.contentCase) {
        CashStocksInfo.ContentCase.CONTENT_NOT_SET, null -> throw NotSetException("CashStocksInfo content not set")
        CashStocksInfo.ContentCase.BASICINFO -> basicInfoMapper.mapBasicInfo(cashStockInfo.basicInfo)
        CashStocksInfo.ContentCase.FINANCIALINFO -> financialInfoMapper(cashStockInfo.financialInfo)
        CashStocksInfo.ContentCase.ESG -> esgInfoMapper.toDomain(cashStockInfo.esg)
        CashStocksInfo.ContentCase.DIVIDENDSINFO -> dividendsInfoMapper.map(cashStockInfo.dividendsInfo)
        CashStocksInfo.ContentCase.RESULTSINFO ->
            throw ContentNotSupportedException("Stock ${cashStockInfo.contentCase} content not supported")
    }
}
