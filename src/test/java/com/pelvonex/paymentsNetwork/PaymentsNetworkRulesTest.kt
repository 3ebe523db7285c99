/*
 * Feeds hand-built protobuf messages and gRPC statuses through the payments mappers and
 * mapPaymentsErrors. It also round-trips a recurring-payments entry through its stored form. Where
 * a message type has a builder the test uses it. Bank account methods are instead written field by
 * field with CodedOutputStream and parsed back, so that absent, NOT_SET and set statuses can all
 * be produced.
 */
package com.pelvonex.paymentsNetwork

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.data.exception.InternalException
import com.pelvonex.paymentsNetwork.data.exception.InvalidArgumentException
import com.pelvonex.paymentsNetwork.data.exception.NotFoundException
import com.pelvonex.paymentsNetwork.data.exception.PaymentsBackendException
import com.pelvonex.paymentsNetwork.data.exception.cache.EmptyCacheException
import com.pelvonex.paymentsNetwork.data.mapper.toBankAccountMethods
import com.pelvonex.paymentsNetwork.data.mapper.toClientBankAccountInfo
import com.pelvonex.paymentsNetwork.data.mapper.toCreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.data.mapper.toExchangeRate
import com.pelvonex.paymentsNetwork.dataStore.RecurringPaymentsEntryDataModel
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import com.pelvonex.paymentsNetwork.utils.toDataModel
import com.pelvonex.paymentsNetwork.utils.toRecurringPaymentsEntry
import io.grpc.Status
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods
import pl.pelvonex.ipax.grpc.payments.v1.BankAccountStatus
import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalErrorCode
import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse as GrpcCreateWithdrawalResponse
import pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse
import pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse

/**
 * The rules the payments jobs rest on: how gRPC failures reach the screens, how the server's cent
 * amounts, optional fields and oneof answers become domain values, and how the entry of a
 * recurring payment flow is stored.
 */
class PaymentsNetworkRulesTest {

    /**
     * Encodes one bank account details message: the id as field 1 and, only when one is given, the
     * status enum as field 6. A missing status therefore differs on the wire from NOT_SET.
     */
    private fun details(id: String, status: BankAccountStatus?): ByteString {
        val wire = ByteString.newOutput()
        CodedOutputStream.newInstance(wire).apply {
            writeString(1, id)
            status?.let { writeEnum(6, it.number) }
            flush()
        }
        return wire.toByteString()
    }

    /**
     * Runs block through mapPaymentsErrors with an identity transform and returns what it threw;
     * the !! fails the test if nothing was thrown.
     */
    private fun failureOf(block: suspend () -> Unit): Throwable =
        runCatching { runBlocking { mapPaymentsErrors(block = block, transform = { it }) } }.exceptionOrNull()!!

    @Test
    fun `gRPC failures become payments exceptions by status code`() {
        // On success the block's value goes through transform: "1234567" becomes its length, 7.
        assertEquals(7, runBlocking { mapPaymentsErrors(block = { "1234567" }, transform = { it.length }) })
        assertTrue(failureOf { throw Status.INVALID_ARGUMENT.asException() } is InvalidArgumentException)
        assertTrue(failureOf { throw Status.NOT_FOUND.asException() } is NotFoundException)
        assertTrue(failureOf { throw Status.INTERNAL.asException() } is InternalException)
        val other = failureOf { throw Status.UNAVAILABLE.asException() }
        // javaClass equality rather than is: UNAVAILABLE, like a non-gRPC error, must yield the
        // base PaymentsBackendException itself and not a subclass.
        assertEquals(PaymentsBackendException::class.java, other.javaClass)
        assertEquals(PaymentsBackendException::class.java, failureOf { error("offline") }.javaClass)
    }

    @Test
    fun `withdrawal answers map cents, error codes and only accounts with a known status`() {
        val success = GrpcCreateWithdrawalResponse.newBuilder()
            .setSuccess(GrpcCreateWithdrawalResponse.Success.newBuilder().setAmount(12345).setCurrency("EUR"))
            .build().toCreateWithdrawalResponse()
        // 12345 arrives in cents and becomes 123.45.
        assertEquals(CreateWithdrawalResponse.Success(BigDecimal("123.45"), "EUR"), success)
        val error = GrpcCreateWithdrawalResponse.newBuilder()
            .setError(
                GrpcCreateWithdrawalResponse.Error.newBuilder()
                    .setErrorMessage("expired").setErrorCode(CreateWithdrawalErrorCode.CREATE_WITHDRAWAL_TOKEN_EXPIRED)
            )
            .build().toCreateWithdrawalResponse()
        // The proto code CREATE_WITHDRAWAL_TOKEN_EXPIRED maps to the domain TOKEN_EXPIRED, and the
        // message passes through unchanged.
        assertEquals(
            CreateWithdrawalResponse.Error("expired", CreateWithdrawalResponse.Error.CreateWithdrawalErrorCode.TOKEN_EXPIRED),
            error
        )
        // A response with neither oneof case set maps to NotSet.
        assertEquals(CreateWithdrawalResponse.NotSet, GrpcCreateWithdrawalResponse.getDefaultInstance().toCreateWithdrawalResponse())

        // The tree's messages have no builders: the answer is written as it comes on the wire.
        val wire = ByteString.newOutput()
        CodedOutputStream.newInstance(wire).apply {
            // Three accounts are written with REJECTED, NOT_SET and no status; only the first
            // survives the mapping.
            writeBytes(4, details("a", BankAccountStatus.REJECTED))
            writeBytes(4, details("b", BankAccountStatus.NOT_SET))
            writeBytes(4, details("c", null))
            flush()
        }
        // parseFrom reads the hand-written bytes as a BankAccountMethods message whose field 4
        // repeats.
        val methods = BankAccountMethods.parseFrom(wire.toByteString()).toBankAccountMethods()
        assertEquals(listOf("a"), methods.bankAccountDetails.map { it.bankAccountId })
        assertEquals(BankAccountDetails.BankAccountStatus.REJECTED, methods.bankAccountDetails.single().bankAccountStatus)
        // Fields the wire message never carried come back as null.
        assertNull(methods.bankAccountDetails.single().bankName)
        assertNull(methods.bankAccountConfiguration)
    }

    @Test
    fun `exchange limits come in cents, fees in fractions, and absent optional fields stay null`() {
        val rate = GetExchangeRateResponse.newBuilder()
            .setRate(4.3).setMinAmount(1000).setMaxAmount(250000).setFeeWeekday(0.015)
            .build().toExchangeRate()
        // 1000 and 250000 cents become 10.00 and 2500.00, keeping scale 2, which assertEquals on
        // BigDecimal also checks.
        assertEquals(BigDecimal("10.00"), rate.minAmount)
        assertEquals(BigDecimal("2500.00"), rate.maxAmount)
        // The weekday fee arrives as the fraction 0.015 and becomes the percentage 1.5.
        assertEquals(BigDecimal("1.5"), rate.weekdayFee)
        // Unset optional fees stay null rather than defaulting to zero.
        assertNull(rate.weekendFee)
        assertNull(rate.fee)

        val bank = GetClientBankAccountInfoResponse.newBuilder().setIban("PL61").setAccountNumber("12345678").build()
            .toClientBankAccountInfo()
        assertEquals("PL61", bank.iban)
        assertEquals("12345678", bank.accountNumber)
        // sortCode was never set, so it is null rather than an empty string.
        assertNull(bank.sortCode)
    }

    @Test
    fun `the recurring payment entry is stored and read back, and an empty store is a cache miss`() {
        val entry = RecurringPaymentsEntry.InvestmentPlans(
            minInvestment = BigDecimal("1E+3"),
            skipActiveRecurringPaymentsCheck = true,
            canPopToEntry = false,
            recurringPaymentId = null,
            portfolioId = 42L,
            iconId = 3,
            name = "Plan",
        )
        val stored = entry.toDataModel()
        // 1E+3 is stored in plain notation, as 1000.
        assertEquals("1000", stored.minInvestment)
        // Read back, the amount is BigDecimal 1000, whose scale differs from that of 1E+3, so the
        // entry compares equal only after the copy.
        assertEquals(entry.copy(minInvestment = BigDecimal("1000")), stored.toRecurringPaymentsEntry())
        // A data model with nothing stored throws EmptyCacheException instead of producing an
        // entry.
        assertTrue(runCatching { RecurringPaymentsEntryDataModel().toRecurringPaymentsEntry() }.exceptionOrNull() is EmptyCacheException)
    }
}
