/*
 * Checks three interest rules. The first maps the gRPC subscription message into
 * ClientInterestDetailsOrFreeFunds, the second extracts business error codes from an error text,
 * and the third combines a feature flag with an availability flow in IsInterestEnabledUseCase.
 * Collaborators the tests do not look into are reflection proxies built by fake. Every dispatcher
 * is Unconfined, so the flows run on the calling thread inside runBlocking.
 */
package com.pelvonex.interest

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.interest.data.mapper.toClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.data.utils.InterestBusinessErrorMapper
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository
import com.pelvonex.interest.domain.useCase.IsInterestEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.interest.v1.FreeFundsDto
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestDetailsDto
import pl.pelvonex.ipax.pub.grpc.interest.v1.SubscribeClientInterestDetailsDto

/**
 * How the client's interest details are read from the server (unset amounts stay unknown, cents
 * become amounts), how business error codes are collected, and when interest counts as enabled.
 */
class InterestRulesTest {

    /**
     * Builds an interface stub with java.lang.reflect.Proxy that answers every call through the
     * lambda, given the method name and arguments. reified T lets the interface class be read at
     * the call site, and args stays nullable because methods without parameters pass null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * All three dispatchers are Unconfined, so work switched to io, default or main runs at once
     * on the current thread and toList receives every value before it returns.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    @Test
    fun `interest details keep unset amounts unknown and turn cents into amounts`() {
        // averageFreeFundsThisMonth (field 2) = 12345 and currency (field 7) = "PLN"; the other amounts are unset
        val details = InterestDetailsDto.parseFrom(
            byteArrayOf(0x10, 0xB9.toByte(), 0x60, 0x3A, 3, 'P'.code.toByte(), 'L'.code.toByte(), 'N'.code.toByte()),
        )
        // The details message is parsed from bytes, so only the two listed fields are present.
        // setInterestDetails then puts it in the details case of the subscription message.
        val mapped = SubscribeClientInterestDetailsDto.newBuilder().setInterestDetails(details).build()
            .toClientInterestDetailsOrFreeFunds() as ClientInterestDetailsOrFreeFunds.ClientInterestDetails

        // An amount the server left unset maps to null, not to zero. A set amount is given in
        // cents and is divided by 100, so 12345 becomes 123.45.
        assertNull(mapped.interestAccrued)
        assertEquals(BigDecimal("123.45"), mapped.averageFreeFundsThisMonth)
        assertEquals("PLN", mapped.currency)

        // The free-funds case keeps its sign: -5 cents become -0.05.
        val freeFunds = SubscribeClientInterestDetailsDto.newBuilder()
            .setFreeFunds(FreeFundsDto.newBuilder().setFreeFunds(-5).build()).build()
            .toClientInterestDetailsOrFreeFunds()
        assertEquals(ClientInterestDetailsOrFreeFunds.FreeFunds(BigDecimal("-0.05")), freeFunds)
        // A message with neither case set maps to null rather than to either subclass.
        assertNull(SubscribeClientInterestDetailsDto.getDefaultInstance().toClientInterestDetailsOrFreeFunds())
    }

    @Test
    fun `business error codes are joined from the error details`() {
        // Constructing the mapper and invoking it yields a function from an error text to its
        // joined codes.
        val extract = InterestBusinessErrorMapper()()

        // Each code inside error_details is collected in order and joined with a comma, so 12 and
        // 34 give "12,34". An empty block, a text without error_details, or null all give null.
        assertEquals("12,34", extract("error_details {\n code: 12\n code: 34\n}"))
        assertNull(extract("error_details {\n}"))
        assertNull(extract("timeout"))
        assertNull(extract(null))
    }

    @Test
    fun `interest is enabled only with the flag on and while availability can be read`() = runBlocking {
        val logger = fake<ILogger> { _, _ -> null }
        fun useCase(flag: Boolean, availability: Flow<Boolean>) = IsInterestEnabledUseCase(
            interestAvailabilityRepository = object : IInterestAvailabilityRepository {
                override fun observeAvailability() = availability
                override suspend fun refresh() = Unit
            },
            featureFlagsProviderUseCase = fake<IFeatureFlagsProviderUseCase> { _, _ -> Single.just(flag) },
            dispatcherProvider = dispatchers,
            logger = logger,
        )

        // With the flag off, the result is a single false whatever the availability flow emits.
        assertEquals(listOf(false), useCase(false, flowOf(true)).observeInterestEnabled().toList())
        // With the flag on, availability values pass through, but repeated values collapse: true,
        // true, false arrives as true, false.
        assertEquals(listOf(true, false), useCase(true, flowOf(true, true, false)).observeInterestEnabled().toList())
        // A failing availability flow ends in false instead of an exception. The true emitted
        // before the error still arrives first.
        assertEquals(
            listOf(true, false),
            useCase(true, flow { emit(true); error("store failed") }).observeInterestEnabled().toList(),
        )
    }
}
