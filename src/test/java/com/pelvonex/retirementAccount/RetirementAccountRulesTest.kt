/*
 * Checks the retirement data layer's mappers and rules against hand-built protobuf messages and
 * in-memory fakes, with no network. The mappers turn server responses into domain models, and
 * their output is compared with those models. The payout provider runs over a fake service that
 * records each request and returns a canned answer. The consent and limit use cases run over a
 * reflective proxy that logs every call. Each test builds its own fakes, so the only state the
 * tests share is the immutable `details` message.
 */
package com.pelvonex.retirementAccount

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.CreatePayoutDataProvider
import com.pelvonex.retirementAccount.data.mapper.toOnboardingStatus
import com.pelvonex.retirementAccount.data.mapper.toRetireAccountList
import com.pelvonex.retirementAccount.data.mapper.toTransferInStatus
import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.RetireAccountRequestFactory
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider
import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.AnnualLimit
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.BeneficiaryIdentificationMethod
import com.pelvonex.retirementAccount.domain.model.Configuration
import com.pelvonex.retirementAccount.domain.model.IdentifierFormat
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetireAccount
import com.pelvonex.retirementAccount.domain.model.RetireAccountDetails
import com.pelvonex.retirementAccount.domain.model.RetirementAccountStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.formatBirthDate
import com.pelvonex.retirementAccount.domain.usecase.GetAccountConsents
import com.pelvonex.retirementAccount.domain.usecase.GetAnnualLimit
import com.pelvonex.retirementAccount.exception.AccountTransferInException
import com.pelvonex.retirementAccount.exception.OnboardingFailedException
import com.pelvonex.retirementAccount.exception.PayoutFailedException
import com.pelvonex.retirementAccount.exception.PayoutInProgressException
import com.pelvonex.retirementAccount.logs.grpc.request.GetRequestLogAdditions
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalErrorResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalRequest
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalSuccessCode
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreatePartialWithdrawalSuccessResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.dict.DictProto
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccount as ProtoRetireAccount
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountDetails as ProtoRetireAccountDetails

/**
 * The rules the retirement screens rest on: which accounts and statuses the server's answers give,
 * when a payout counts as done, which call gives the consents and the annual limit, and how a
 * beneficiary's identification is checked.
 */
class RetirementAccountRulesTest {

    /**
     * Details with id 7 and server code S1. The mappers are expected to carry these two values
     * into RetireAccountDetails and OnboardingStatus.Completed.
     */
    private val details = ProtoRetireAccountDetails.newBuilder().setRetireAccountId(7).setServerCode("S1").build()

    @Test
    fun `accounts and statuses keep only what the app knows, with details only when sent`() {
        fun account(type: DictProto.RetireAccountType, status: DictProto.RetireAccountStatus) =
            ProtoRetireAccount.newBuilder().setType(type).setStatus(status)
        // Four accounts: an IKE with details, an ISA without, one of unspecified type and one of
        // unknown status. Only the first two appear in the expected list, so an account with an
        // unspecified type or unknown status is dropped rather than mapped.
        val response = GetRetirementAccountsResponse.newBuilder()
            .addAccounts(account(DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_IKE, DictProto.RetireAccountStatus.STATUS_ON_REAL_CAN_ACCESS).setRetireAccountDetails(details))
            .addAccounts(account(DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_ISA, DictProto.RetireAccountStatus.STATUS_ON_TRIAL_ACCOUNT))
            .addAccounts(account(DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_UNSPECIFIED, DictProto.RetireAccountStatus.STATUS_ON_REAL_CAN_ACCESS))
            .addAccounts(account(DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_IKE, DictProto.RetireAccountStatus.STATUS_UNKNOWN))
            .build()
        // The trial status maps to ON_TRIAL_ACTIVATE_REAL, and an account sent without details
        // gets null rather than an empty details object.
        assertEquals(
            listOf(
                RetireAccount(RetirementAccountType.IKE, RetirementAccountStatus.ON_REAL_CAN_ACCESS, RetireAccountDetails(7, "S1")),
                RetireAccount(RetirementAccountType.ISA, RetirementAccountStatus.ON_TRIAL_ACTIVATE_REAL, null),
            ),
            response.toRetireAccountList()
        )

        // Every onboarding response here carries the same details, so only the status decides the
        // outcome.
        fun onboarding(status: GetOnboardingStatusResponse.OnboardingStatus) =
            GetOnboardingStatusResponse.newBuilder().setStatus(status).setRetireAccountDetails(details).build()
        // Only COMPLETED takes the id and server code from the details; a pending status carries
        // no values.
        assertEquals(OnboardingStatus.Completed(7, "S1"), onboarding(GetOnboardingStatusResponse.OnboardingStatus.COMPLETED).toOnboardingStatus())
        assertEquals(OnboardingStatus.PendingCRMAgreement, onboarding(GetOnboardingStatusResponse.OnboardingStatus.PENDING_CRM_AGREEMENTS).toOnboardingStatus())
        // A failed onboarding is thrown as an exception, not returned as a status.
        assertThrows(OnboardingFailedException::class.java) { onboarding(GetOnboardingStatusResponse.OnboardingStatus.FAILED).toOnboardingStatus() }
        // The tree's copy of this message has no builder setters: field 1 (status) = 4 (FAILED), as sent.
        assertThrows(AccountTransferInException::class.java) {
            GetAccountTransferInStatusResponse.parseFrom(byteArrayOf(8, 4)).toTransferInStatus()
        }
    }

    @Test
    fun `a payout fails on an error answer, waits while in progress and sends its amount in hundredths`() {
        // Records, in order, each request model the fake service receives, so the test can read
        // back what the provider built.
        val sent = mutableListOf<Any>()
        // Builds a real CreatePayoutDataProvider over a fake service whose executeRequest ignores
        // the stub method and returns the given response. The two authorized entry points throw,
        // so the test fails if the provider goes through them instead.
        fun provider(response: CreatePartialWithdrawalResponse) = CreatePayoutDataProvider(
            object : IRetireAccountServiceProvider {
                // The cast is unchecked because the fake returns one fixed response whatever
                // ResponseModel the caller asks for.
                @Suppress("UNCHECKED_CAST")
                override suspend fun <RequestModel : Any, ResponseModel> executeRequest(
                    method: suspend RetireAccountServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
                    requestModel: RequestModel,
                    executor: IpaxExecutor,
                    logAdditionsFactory: (RequestModel) -> Map<LogKey, Any?>
                ): ResponseModel = response.also { sent += requestModel } as ResponseModel

                override fun <RequestModel : Any, ResponseModel> withAuthorizedStreamService(
                    method: RetireAccountServiceCoroutineStub.(request: RequestModel) -> Flow<ResponseModel>,
                    requestModel: RequestModel,
                    executor: IpaxExecutor,
                    logAdditions: Map<LogKey, Any?>?
                ): Flow<ResponseModel> = error("not used")

                override suspend fun <RequestModel : Any, ResponseModel> withAuthorizedUnaryService(
                    method: suspend RetireAccountServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
                    requestModel: RequestModel,
                    executor: IpaxExecutor,
                    logAdditions: Map<LogKey, Any?>?
                ): ResponseModel = error("not used")
            },
            RetireAccountRequestFactory(),
            GetRequestLogAdditions(),
        )
        // A success answer carrying the given code.
        fun success(code: CreatePartialWithdrawalSuccessCode) = CreatePartialWithdrawalResponse.newBuilder()
            .setSuccessResponse(CreatePartialWithdrawalSuccessResponse.newBuilder().setSuccessCode(code)).build()
        // Each case uses the same amount, checksum and executor, so only the canned response
        // differs between them.
        val withdraw: suspend CreatePayoutDataProvider.() -> Unit = { createPartialWithdrawal(BigDecimal("12.34"), "sum", IpaxExecutor.Default) }

        // An unspecified success code counts as done: the call returns without throwing.
        runBlocking { provider(success(CreatePartialWithdrawalSuccessCode.CREATE_PARTIAL_WITHDRAWAL_SUCCESS_CODE_UNSPECIFIED)).withdraw() }
        val request = sent.single() as CreatePartialWithdrawalRequest
        // 12.34 is sent as 1234, the amount in hundredths as a long.
        assertEquals(1234L, request.payoutAmount)
        // The checksum is passed through unchanged.
        assertEquals("sum", request.dataChecksum)

        // An error answer with only its message set, so its error code stays at the not-set case.
        val error = CreatePartialWithdrawalResponse.newBuilder()
            .setErrorResponse(CreatePartialWithdrawalErrorResponse.newBuilder().setMessage("limit")).build()
        val failure = assertThrows(PayoutFailedException::class.java) { runBlocking { provider(error).withdraw() } }
        // The exception message is the error code's name, a space, then the server's message.
        assertEquals("CREATE_PARTIAL_WITHDRAWAL_ERROR_CODE_NOT_SET limit", failure.message)
        // IN_PROGRESS is thrown as its own exception, so a caller has to handle it apart from both
        // success and failure.
        assertThrows(PayoutInProgressException::class.java) {
            runBlocking { provider(success(CreatePartialWithdrawalSuccessCode.CREATE_PARTIAL_WITHDRAWAL_SUCCESS_CODE_IN_PROGRESS)).withdraw() }
        }
    }

    @Test
    fun `consents follow the creation mode and only an ISA has an annual limit`() {
        // Each proxied call is logged as the method name followed by its argument list, minus the
        // last argument.
        val calls = mutableListOf<String>()
        val consents = AccountConsents(emptyList(), emptyList())
        val limit = AnnualLimit(BigDecimal("20000.00"), "GBP")
        // A java.lang.reflect.Proxy implements the whole interface without writing each method. On
        // the JVM a suspend function takes a continuation as its last argument, which is why the
        // log drops it.
        val dataProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMainAccountDataProvider::class.java)) { _, method, args ->
            calls += method.name + args.dropLast(1)
            // getAnnualLimit answers with the limit and every other call with the same consents
            // object. The results alone therefore can't tell the consent calls apart; the call log
            // checked at the end does.
            if (method.name == "getAnnualLimit") limit else consents
        } as IMainAccountDataProvider

        runBlocking {
            // CREATE mode asks getConsents with the account type.
            assertEquals(consents, GetAccountConsents(dataProvider).getAccountConsents(RetirementAccountType.IKE, AccountCreationMode.CREATE))
            // TRANSFER mode for an IKE asks getIkeTransferConsents, which takes no argument
            // besides the continuation.
            assertEquals(consents, GetAccountConsents(dataProvider).getAccountConsents(RetirementAccountType.IKE, AccountCreationMode.TRANSFER))
            // An IKE has no annual limit: null comes back, and the log shows that no
            // getAnnualLimit call was made for it.
            assertNull(GetAnnualLimit(dataProvider).getAnnualLimit(RetirementAccountType.IKE))
            // An ISA's limit is fetched with its type and returned as the data provider gave it.
            assertEquals(limit, GetAnnualLimit(dataProvider).getAnnualLimit(RetirementAccountType.ISA))
        }
        // The exact log checks both which method each use case called and that the IKE limit query
        // reached the data provider not at all.
        assertEquals(listOf("getConsents[IKE]", "getIkeTransferConsents[]", "getAnnualLimit[ISA]"), calls)
    }

    @Test
    fun `a beneficiary is identified by a number of the configured length or a birth date`() {
        // Identifiers must be exactly 11 digits and at most 3 beneficiaries are allowed; the
        // allocation minimum is not exercised here.
        val configuration = Configuration(IdentifierFormat.FixedNumberOfDigitsFormat(11), maxBeneficiaryCount = 3, minAllocationPercent = 5)
        // Eleven digits pass.
        assertTrue(configuration.isValidBeneficiaryIdentification(BeneficiaryIdentificationMethod.IdentifierNumber("12345678901")))
        // Ten digits fail on length.
        assertFalse(configuration.isValidBeneficiaryIdentification(BeneficiaryIdentificationMethod.IdentifierNumber("1234567890")))
        // Eleven characters with a letter fail, so the check requires digits only as well as the
        // right length.
        assertFalse(configuration.isValidBeneficiaryIdentification(BeneficiaryIdentificationMethod.IdentifierNumber("1234567890a")))
        // A blank birth date is rejected.
        assertFalse(configuration.isValidBeneficiaryIdentification(BeneficiaryIdentificationMethod.BirthDate(" ")))
        // The count check is strict: 2 is below a maximum of 3, but 3 is not.
        assertTrue(configuration.isBelowMaxBeneficiaryCount(2))
        assertFalse(configuration.isBelowMaxBeneficiaryCount(3))

        // An eight-character date in year-month-day order is shown as month/day/year, so 19850314
        // becomes 03/14/1985.
        assertEquals("03/14/1985", Beneficiary(beneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.BirthDate("19850314")).formatBirthDate())
        // A seven-character date does not parse and yields an empty string rather than an
        // exception.
        assertEquals("", Beneficiary(beneficiaryIdentificationMethod = BeneficiaryIdentificationMethod.BirthDate("1985031")).formatBirthDate())
    }
}
