/*
 * Runs the retirement account's use cases and repositories against reflection fakes of their data
 * providers. One test checks the executor that GetOnboardingStatus sets through a shared
 * RetirementIpaxExecutorProvider. Another follows the beneficiaries cache through edits and
 * allocation updates. The rest check which provider method each payout and return path calls, that
 * a zero return skips the server, and that the return timer ends. Recording method names lets the
 * tests compare exact call sequences.
 */
package com.pelvonex.retirement

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.retirement.data.dataProvider.common.RetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.repository.beneficiaries.BeneficiariesRepository
import com.pelvonex.retirement.data.repository.payout.CreatePayoutRepository
import com.pelvonex.retirement.data.repository.payout.IReturnRepository
import com.pelvonex.retirement.data.repository.payout.TimerRepository
import com.pelvonex.retirement.domain.usecase.beneficiaries.BeneficiariesUseCase
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetAndCacheSavedBeneficiaries
import com.pelvonex.retirement.domain.usecase.beneficiaries.IsCachedValueDifferentThanInitialValue
import com.pelvonex.retirement.domain.usecase.beneficiaries.UpdateCachedBeneficiariesAllocation
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.onboarding.GetOnboardingStatus
import com.pelvonex.retirement.domain.usecase.payout.CreatePayoutUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ReturnUseCase
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.ICreatePayoutDataProvider
import com.pelvonex.retirementAccount.domain.model.Beneficiary
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import com.pelvonex.utils.android.TimeProvider
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The retirement account's executor, the beneficiaries cache the edit screens work on, and which
 * server call each payout and return path reaches (the data providers faked).
 */
class RetirementRulesTest {

    /** A fake of [T] answering each method by name; calls are recorded. */
    private inline fun <reified T> fake(calls: MutableList<String> = mutableListOf(), crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // The answer sees only the method name, never the arguments. A suspend method called
            // through the proxy takes this return value as its immediate result.
            answer(method.name)
        } as T

    @Test
    fun `a completed onboarding makes later calls run on the retirement account`() = runBlocking {
        // One provider is shared: GetOnboardingStatus writes the executor and
        // GetRetirementIpaxExecutor reads it. A separate provider would still give Default.
        val executorProvider = RetirementIpaxExecutorProvider()
        var status: OnboardingStatus = OnboardingStatus.PendingOpen
        val mainAccount = fake<IMainAccountDataProvider> { if (it == "getOnboardingStatus") status else null }
        val getOnboardingStatus = GetOnboardingStatus(mainAccount, executorProvider)

        // PendingOpen leaves the executor at Default.
        getOnboardingStatus.fetchStatus(RetirementAccountType.IKE)
        assertEquals(IpaxExecutor.Default, GetRetirementIpaxExecutor(executorProvider).getIpaxExecutor())

        // Completed with id 42 and code "RS1" is expected to switch the executor to Custom("42",
        // "RS1"), with the id turned into a string.
        status = OnboardingStatus.Completed(retireAccountId = 42, serverCode = "RS1")
        assertEquals(status, getOnboardingStatus.fetchStatus(RetirementAccountType.IKE))
        assertEquals(IpaxExecutor.Custom("42", "RS1"), GetRetirementIpaxExecutor(executorProvider).getIpaxExecutor())
    }

    @Test
    fun `saved beneficiaries are cached, edits count as changes and allocations go by timestamp`() = runBlocking {
        var saved = listOf(Beneficiary("b1", "Anna", "Nowak"), Beneficiary("b2", "Jan", "Kowalski"))
        // Answers the current value of saved. Reassigning saved therefore changes what the next
        // fetch returns. Every other method answers Unit.
        val account = fake<IRetirementAccountDataProvider> { if (it == "fetchAccountDetails") saved else Unit }
        val repository = BeneficiariesRepository(TimeProvider(), account, RetirementIpaxExecutorProvider())
        val isChanged = IsCachedValueDifferentThanInitialValue(repository)

        // getAndCache answers true when beneficiaries were fetched. For an empty list it answers
        // false, as checked further down.
        assertTrue(GetAndCacheSavedBeneficiaries(repository, TimeProvider()).getAndCache())
        val states = repository.beneficiariesFlow.value
        assertEquals(listOf("Anna", "Jan"), states.map { it.beneficiaryWithTimestamp.beneficiary.firstName })
        // The test expects no cached entry to carry a beneficiaryId.
        assertTrue(states.all { it.beneficiaryWithTimestamp.beneficiary.beneficiaryId == null })
        // Each entry gets its own timestamp. The allocation update below uses these timestamps as
        // keys.
        assertEquals(2, states.map { it.beneficiaryWithTimestamp.timestamp }.distinct().size)
        // Right after caching, the cache equals its initial value.
        assertFalse(isChanged.isChanged())

        // Changes the first name of the entry at index 1. A single edit is enough for isChanged to
        // report true.
        BeneficiariesUseCase(repository).updateFirstName(1, "Janusz")
        assertTrue(isChanged.isChanged())

        val first = states[0].beneficiaryWithTimestamp.timestamp
        // Only the first entry's timestamp is in the map. The value 60.7 is expected to be stored
        // as 60, so the fraction is dropped rather than rounded. The second entry's allocation
        // stays null.
        UpdateCachedBeneficiariesAllocation(repository).update(mapOf(first to BigDecimal("60.7")))
        assertEquals(listOf(60, null), repository.beneficiariesFlow.value.map { it.beneficiaryWithTimestamp.beneficiary.allocationPercent })

        // No saved beneficiaries: one blank entry to fill in.
        saved = emptyList()
        // Drops the cache, so the next getAndCache fetches from the provider again and sees the
        // empty list.
        repository.invalidate()
        assertFalse(GetAndCacheSavedBeneficiaries(repository, TimeProvider()).getAndCache())
        assertEquals(listOf(Beneficiary()), repository.beneficiariesFlow.value.map { it.beneficiaryWithTimestamp.beneficiary })
    }

    @Test
    fun `each payout and return path reaches its own server call`() = runBlocking {
        val calls = mutableListOf<String>()
        // Every provider method answers Unit, and calls keeps their order.
        val dataProvider = fake<ICreatePayoutDataProvider>(calls) { Unit }
        // A fresh executor provider, so the repository runs with the Default executor.
        val useCase = CreatePayoutUseCase(CreatePayoutRepository(dataProvider, GetRetirementIpaxExecutor(RetirementIpaxExecutorProvider())))
        val returnData = CreateReturnData(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.TEN, "sum", emptyList())

        useCase.createFullWithdrawal(BigDecimal.TEN, "sum")
        useCase.createPartialWithdrawal(BigDecimal.TEN, "sum")
        useCase.createFullReturn(BigDecimal.TEN, returnData)
        useCase.createPartialReturn(BigDecimal.TEN, returnData)
        // Each use-case method reaches the provider method of the same name exactly once, in the
        // order called.
        assertEquals(listOf("createFullWithdrawal", "createPartialWithdrawal", "createFullReturn", "createPartialReturn"), calls)

        // A return of nothing owes no tax and asks the server nothing.
        val returnCalls = mutableListOf<String>()
        // The tax figures come back only from submitReturn.
        val tax = ReturnTax(BigDecimal("19"), BigDecimal("81"))
        val returns = ReturnUseCase(fake<IReturnRepository>(returnCalls) { if (it == "submitReturn") tax else null })
        // A zero amount yields a zero tax without calling the repository at all, so returnCalls
        // stays empty.
        assertEquals(ReturnTax(BigDecimal.ZERO, BigDecimal.ZERO), returns.processReturn(BigDecimal.ZERO, returnDataOf()))
        assertTrue(returnCalls.isEmpty())
        // A positive amount makes one submitReturn call and passes its tax through unchanged.
        assertEquals(tax, returns.processReturn(BigDecimal("100"), returnDataOf()))
        assertEquals(listOf("submitReturn"), returnCalls)
    }

    @Test
    fun `the return timer ends once its time is up, also for a waiter that comes after the tick`() = runBlocking {
        // The timer length comes from getCacheTtl, which answers 10.
        val timer = TimerRepository(fake<IRemoteConfigurationUseCase> { if (it == "getCacheTtl") 10L else null })
        timer.startTimer()
        // Each wait is bounded at 2 seconds. withTimeout throws TimeoutCancellationException if
        // collectTimer has not returned by then.
        withTimeout(2_000) { timer.collectTimer() } // the calculator's wait
        // Called after the timer has already ended, collectTimer must still return rather than
        // wait for a tick that has passed.
        withTimeout(2_000) { timer.collectTimer() } // a screen that starts waiting later
    }

    /**
     * The return data handed to both processReturn calls. Its figures are not checked.
     */
    private fun returnDataOf() = ReturnData(
        PayoutData(BigDecimal("100"), BigDecimal.ZERO, BigDecimal("100"), "PLN", "sum"),
        BigDecimal.ONE, BigDecimal("100"), BigDecimal("50"),
    )
}
