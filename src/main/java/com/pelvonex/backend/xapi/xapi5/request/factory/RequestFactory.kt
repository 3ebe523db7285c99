package com.pelvonex.backend.xapi.xapi5.request.factory

import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest

import java.math.BigDecimal

import kotlin.math.sign

import proto.Xstation

private val ZERO_TWO = BigDecimal.ZERO.setScale(2)
internal val ZERO_ZERO_COMPRESSED = BigDecimal.ZERO.toCompressedLong()

private val ZERO_TWO_COMPRESSED = ZERO_TWO.toCompressedLong()

/**
 * Sets only the non-null fields. Unset fields keep their protobuf defaults, so null and zero
 * cannot be told apart by the receiver.
 */
@Suppress("ComplexMethod")
private fun createXServerOrderRequest(request: OrderRequest) = Xstation.XServerOrderRequest.newBuilder().apply {
    request.order?.let {
        setOrder(it.toInt())
    }
    request.tradeType?.let {
        setTradeType(it.toInt())
    }
    request.symbol?.let {
        setSymbol(it)
    }
    request.side?.let {
        setSide(it.toInt())
    }
    request.quoteId?.let {
        setQuoteId(it.toInt())
    }
    request.assetClass?.let {
        setAssetClass(it.toInt())
    }
    request.volume?.let {
        setVolume(it.toCompressedLong())
    }
    request.price?.let {
        setPrice(it.toCompressedLong())
    }
    request.sl?.let {
        setSl(it.toCompressedLong())
    }
    request.tp?.let {
        setTp(it.toCompressedLong())
    }
    request.ieDeviation?.let {
        setIeDeviation(it.toInt())
    }
    request.expiration?.let {
        setExpiration(it.time)
    }
    request.offset?.let {
        setOffset(it.toInt())
    }
    request.customerValue?.let {
        setCustomerValue(it)
    }
}.build()

/**
 * Inverse of toCompressedLong. The mantissa is in bits 6 and up, the sign in bit 5, and
 * exponent+16 in bits 0-4. For example, 8014 gives mantissa 125 and scale 2, which is 1.25.
 */
internal fun Long.fromCompressedToBigDecimal() =
    if (this == ZERO_ZERO_COMPRESSED) BigDecimal.ZERO else {
        if (this == ZERO_TWO_COMPRESSED) ZERO_TWO else {
            val mantissa = (this shr 6) and 0x3ffffffffffffffL
            val integerValue = this.toInt()
            BigDecimal.valueOf(
                if ((integerValue shr 5 and 1) == 1) {
                    -mantissa
                } else {
                    mantissa
                },
                -((integerValue and 31) - 16)
            )
        }
    }

/**
 * Packs the value as mantissa << 6 | sign << 5 | (exponent + 16). For example, 1.25 is 125 with
 * exponent -2, which gives 125*64 + 14 = 8014. The exponent must stay within -16..15 and the
 * mantissa within 58 bits, or the masks drop the extra bits.
 */
internal fun BigDecimal.toCompressedLong(): Long {
    var unscaledValue = stripTrailingZeros()
    val mantissa = unscaledValue.unscaledValue().toLong()
    val sign = mantissa.sign
    val unscaledMantissa = if (sign >= 0) mantissa else -mantissa
    var exponent = -unscaledValue.scale()
    var leftMantissa = unscaledMantissa
    // Moves any trailing factors of ten from the mantissa into the exponent.
    while (leftMantissa % 10L == 0L && leftMantissa != 0L) {
        leftMantissa /= 10L
        ++exponent
    }
    exponent += 16

    return ((leftMantissa shl 6) or (((if (sign < 0) 1L else 0L) shl 5) or ((exponent and 31).toLong())))
}

/**
 * Scales by 100 and drops the remaining fraction, so 1.239 becomes 123.
 */
internal fun BigDecimal.toDecimalLong(): Long = multiply(BigDecimal("100")).toLong()
