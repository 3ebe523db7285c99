/*
 * Checks how the cash ticket's market-details mappers turn gRPC updates into domain values. The
 * size mapper reads a valid response in the unit opposite to the size sent, and throws
 * IllegalStateException when both are in the same unit. The details mapper turns an error response
 * into SubscribeMarketOrderDetailsException. Both mappers are built from real collaborators, and
 * the same size mapper instance is passed into the details mapper.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.neworder.cash.domain.model.exception.SubscribeMarketOrderDetailsException
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.RemoteSizeInputState
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.ErrorResponse
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Size
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SizeInputState
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Volume

/**
 * The cash ticket's details update: the calculated size comes back in the other unit, a unit
 * mismatch or a server error fails the update.
 */
class CashMarketOrderDetailsMappingTest {

    /**
     * Kept as its own field so its conversion can be asserted directly, while the same instance
     * also serves the details mapper.
     */
    private val sizeMapper = MapSizeInputStateToDomain()
    private val mapper = MapMarketOrderDetailsToDomain(sizeMapper, MapCalculatorToDomain(MapToSessionTypeDomain()))

    /**
     * Wraps a Size in the Valid case of SizeInputState, the only case these tests send.
     */
    private fun valid(size: Size) = SizeInputState.newBuilder()
        .setValid(SizeInputState.Valid.newBuilder().setSize(size)).build()

    @Test
    fun `the calculated size is read in the unit opposite to the input`() {
        // An unscaled value of 1250 at scale 2 is 12.50; the expected value must also have scale
        // 2, because BigDecimal equality compares scale.
        val volume = Size.newBuilder().setVolume(Volume.newBuilder().setValue(1250).setScale(2)).build()
        // An amount of 12345 is expected back as 123.45.
        val amount = Size.newBuilder().setAmount(12345).build()

        // An Amount sent with a Volume in the response yields Valid(12.50).
        assertEquals(
            RemoteSizeInputState.Valid(BigDecimal("12.50")),
            sizeMapper.map(com.pelvonex.trading.cash.domain.model.size.Size.Amount(BigDecimal.TEN), valid(volume))
        )
        assertEquals(
            RemoteSizeInputState.Valid(BigDecimal("123.45")),
            sizeMapper.map(com.pelvonex.trading.cash.domain.model.size.Size.Volume(BigDecimal.TEN), valid(amount))
        )
        // The request and response are in the same unit; runCatching turns the throw into a value
        // so that its class can be compared.
        val mismatch = runCatching {
            sizeMapper.map(com.pelvonex.trading.cash.domain.model.size.Size.Volume(BigDecimal.TEN), valid(volume))
        }.exceptionOrNull()
        // Compares the exact class, so a subclass, or no exception at all (null), fails the test.
        assertEquals(IllegalStateException::class.java, mismatch?.javaClass)
    }

    @Test
    fun `a server error becomes the details exception with its code and message`() {
        // Only the error branch of the update is set.
        val update = SubscribeMarketOrderDetailsUpdate.newBuilder()
            .setErrorResponse(ErrorResponse.newBuilder().setCode(5).setMessage("x")).build()

        val error = runCatching {
            mapper.map(com.pelvonex.trading.cash.domain.model.size.Size.Amount(BigDecimal.TEN), update)
        }.exceptionOrNull()

        // Relies on the exception's equals matching on code 5 and message "x".
        assertEquals(SubscribeMarketOrderDetailsException(5, "x"), error)
    }
}
