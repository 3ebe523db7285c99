/*
 * Serializable snapshot of one instrument: its key plus its allocation, profit and nominal
 * amounts, with each BigDecimal passed through BigDecimalSerializer.
 */
package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.utils.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Each BigDecimal field needs its explicit serializer annotation, because kotlinx.serialization
 * has no built-in serializer for BigDecimal and the generated serializer would not compile without
 * it.
 */
@Serializable
data class Instrument(

    val instrumentKey: InstrumentKey,

    @Serializable(BigDecimalSerializer::class)
    val currentAllocationPercent: BigDecimal,

    @Serializable(BigDecimalSerializer::class)
    val targetAllocationPercent: BigDecimal,

    @Serializable(BigDecimalSerializer::class)
    val netProfit: BigDecimal,

    @Serializable(BigDecimalSerializer::class)
    val netProfitPercent: BigDecimal,

    @Serializable(BigDecimalSerializer::class)
    val openNominalValue: BigDecimal,

    @Serializable(BigDecimalSerializer::class)
    val marketNominalValue: BigDecimal,

    @Serializable(BigDecimalSerializer::class)
    val pendingNominalValue: BigDecimal

)
