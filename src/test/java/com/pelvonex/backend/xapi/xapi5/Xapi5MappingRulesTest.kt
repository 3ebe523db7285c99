/*
 * Checks the XAPI5 mappings without a server. It covers how decimals travel as compressed longs
 * and how RequestFactory wraps an order for an account's endpoint. It also covers how
 * ProtoResponse derives a status from the parts present in the proto bytes and how TicksMapper
 * reads ticks out of element rows. Protobuf builders make the inputs, and each test reads the
 * mapped output directly.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.client.TicksMapper
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.backend.xapi.xapi5.request.factory.RequestFactory
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.backend.xapi.xapi5.request.factory.toCompressedLong
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import com.pelvonex.backend.xapi.xapi5.response.ResponseParserError
import com.pelvonex.backend.xapi.xapi5.response.ResponseStatus
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import proto.Xstation

/** XAPI5: the prices orders carry, the requests the app sends and the responses it reads. */
class Xapi5MappingRulesTest {

    /**
     * The account's id is "42" and its endpoint is "e1"; the request test below expects both.
     */
    private val account = XAccount("42", "e1", ServerEnv.DEMO, null, "EUR", false, true, "DEMO", false)

    @Test
    fun decimalsTravelAsCompressedLongs() {
        // Fixes the exact wire encoding of one value, so a change in the format shows up here.
        assertEquals(8014L, BigDecimal("1.25").toCompressedLong())
        // Round trips a negative value, a large integer and a small fraction; compareTo ignores
        // scale, so 123000 may come back in any scale.
        for (value in listOf("1.25", "-0.5", "123000", "0.00001")) {
            assertEquals(0, BigDecimal(value).compareTo(BigDecimal(value).toCompressedLong().fromCompressedToBigDecimal()))
        }
    }

    @Test
    fun orderIsSentUnderOneIdToTheAccountsEndpoint() {
        // A fixed generator makes the request id predictable.
        val request = RequestFactory(object : IRequestIdGenerator {
            override fun generate() = "req-1"
        }).addOrder(OrderRequest(symbol = "EURUSD", side = 0, price = BigDecimal("1.0825")), account)

        // The same id has to appear on the wrapper and inside the proto request, so the response
        // can be matched to it.
        assertEquals("req-1", request.id)
        assertEquals("AddOrder", request.requestType)
        assertEquals("req-1", request.request.requestId)
        val api = request.request.endpointApiList.single().xServerApi
        assertEquals("e1", api.endpoint)
        // The account key is the endpoint, an underscore, then the account id: "e1" and "42" give
        // "e1_42".
        assertEquals("e1_42", api.account)
        val order = api.addOrder.request
        assertEquals("EURUSD", order.symbol)
        // The price goes out in the compressed form, not as a decimal string.
        assertEquals(BigDecimal("1.0825").toCompressedLong(), order.price)
        // The OrderRequest sets no stop loss, so none may appear in the proto.
        assertFalse(order.hasSl())
    }

    @Test
    fun responseStatusComesFromExceptionThenPayload() {
        // A response whose only entry is an exception has ERROR status. The exception id becomes
        // protoErrorId, and reqId becomes the request id.
        val error = ProtoResponse.fromBytes(
            Xstation.Response.newBuilder().setReqId("r")
                .addResponse(Xstation.XResponse.newBuilder().setException(Xstation.XException.newBuilder().setExceptionId("E1").setMessage("Not logged")))
                .build().toByteArray()
        )
        assertEquals(ResponseStatus.ERROR, error.status)
        assertEquals("E1", error.responseError?.protoErrorId)
        assertEquals("r", error.requestId)

        // A response with only events and no entries has PUSH status and no error.
        val push = ProtoResponse.fromBytes(Xstation.Response.newBuilder().addEvents(Xstation.XEvent.newBuilder().setElement(1)).build().toByteArray())
        assertEquals(ResponseStatus.PUSH, push.status)
        assertNull(push.responseError)
    }

    /**
     * With neither entries nor events, fromBytes throws EmptyResponse.
     */
    @Test(expected = ResponseParserError.EmptyResponse::class)
    fun responseWithNeitherEntriesNorEventsFails() {
        ProtoResponse.fromBytes(Xstation.Response.newBuilder().setReqId("r").build().toByteArray())
    }

    @Test
    fun ticksAreDecodedFromElementRows() {
        val tick = Xstation.XCFDTick.newBuilder().setKey("9_EURUSD_4").setTimestamp(1000L)
            .addBidCollection(BigDecimal("1.08").toCompressedLong()).addAskCollection(BigDecimal("1.09").toCompressedLong())
            .addBidVolumeCollection(BigDecimal("2.7").toCompressedLong())
            .setHigh(BigDecimal("1.1").toCompressedLong()).setLow(BigDecimal("1.05").toCompressedLong())
        // The tick travels inside an XObject in a model row, which is the shape TicksMapper reads.
        val row = Xstation.XModelRow.newBuilder().setValue(Xstation.XObject.newBuilder().setXcfdtick(tick))
        val response = ProtoResponse.fromBytes(
            Xstation.Response.newBuilder().addResponse(Xstation.XResponse.newBuilder().setElement(Xstation.XElement.newBuilder().addElements(row)))
                .build().toByteArray()
        )

        // One row gives exactly one tick, with its fields decoded from compressed longs.
        val mapped = TicksMapper.apply(response).single()
        assertEquals("9_EURUSD_4", mapped.key)
        assertEquals(1000L, mapped.serverTimestamp)
        assertEquals(listOf(BigDecimal("1.08")), mapped.bidCollection)
        // Bid volumes become integers: a volume of 2.7 maps to 2, so the fraction is dropped
        // rather than rounded.
        assertEquals(listOf(2), mapped.bidVolumeCollection)
        assertEquals(BigDecimal("1.05"), mapped.low)
    }
}
