/*
 * Drives the retirement onboarding and return calculator view models under Robolectric, using
 * fakes for data sources and real mappers and use cases. All three dispatchers are Unconfined, so
 * most event handling finishes inside onNewEvent and the tests read stateFlow straight after each
 * event. Navigation arrives on the view model's flow as NavDirections and is taken with first()
 * under a timeout. The strings fake turns each text into "text" plus its resource id, so
 * assertions compare against R.string ids. The return calculator's tax is the exception: it comes
 * from another thread, so that test polls and idles the main looper.
 */
package com.pelvonex.retirement

import android.content.Context
import android.os.Looper
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as Localizations
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.retirement.data.dataProvider.common.RetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.repository.accountTransfer.IInstitutionRepository
import com.pelvonex.retirement.data.repository.common.RetirementAccountTypeRepository
import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.INationalInsuranceNumberRepository
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.common.SaveRetirementAccountType
import com.pelvonex.retirement.domain.usecase.common.SaveRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.institutionList.CacheChosenInstitution
import com.pelvonex.retirement.domain.usecase.institutionList.GetInstitutions
import com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber.SetNationalInsuranceNumber
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.IReturnUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ITimerUseCase
import com.pelvonex.retirement.ui.common.consents.MapToConsentState
import com.pelvonex.retirement.ui.consents.ConsentsEvent
import com.pelvonex.retirement.ui.consents.ConsentsMapper
import com.pelvonex.retirement.ui.consents.ConsentsViewModel
import com.pelvonex.retirement.ui.consents.analytics.IConsentsAnalytics
import com.pelvonex.retirement.ui.institutionList.InstitutionListEvent
import com.pelvonex.retirement.ui.institutionList.InstitutionListViewMapper
import com.pelvonex.retirement.ui.institutionList.InstitutionListViewModel
import com.pelvonex.retirement.ui.institutionList.InstitutionRowViewData
import com.pelvonex.retirement.ui.nationalInsuranceNumber.NationalInsuranceNumberEvent
import com.pelvonex.retirement.ui.nationalInsuranceNumber.NationalInsuranceNumberViewModel
import com.pelvonex.retirement.ui.payout.common.MapToPayoutDataState
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnCalculatorEvent
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnCalculatorViewMapper
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnCalculatorViewModel
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnInputState
import com.pelvonex.retirement.ui.pendingAccountCreation.PendingAccountCreationViewMapper
import com.pelvonex.retirement.ui.proxy.RetirementProxyViewModel
import com.pelvonex.retirement.util.StringHelper
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.InstitutionGroup
import com.pelvonex.retirementAccount.domain.model.OnboardingStatus
import com.pelvonex.retirementAccount.domain.model.RetireAccount
import com.pelvonex.retirementAccount.domain.model.RetirementAccountStatus
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import com.pelvonex.retirementAccount.domain.usecase.GetAccountConsents
import com.pelvonex.retirementAccount.domain.usecase.GetRetirementAccounts
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The rules the onboarding screens rest on: the national insurance number form's checks, the
 * institution picker's single choice, the consents that open the account, and the pending account
 * page's reading of the status; then where a notification leads, and the return calculator's checks.
 */
@RunWith(AppTestRunner::class)
class RetirementScreensRulesTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T and hands each call's method name and
     * arguments to answer. A method without parameters gets an empty array. A null answer for a
     * method with a primitive return type makes Proxy throw NullPointerException.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * With Unconfined, a launched coroutine runs in the caller's thread until its first
     * suspension. State changes are therefore visible as soon as onNewEvent returns.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * Every logger call answers Unit.
     */
    private val logger = fake<ILogger> { _, _ -> Unit }

    /** Each text is its resource id, so a test can tell which text was chosen. */
    private val strings = fake<IStringFormatter> { _, args -> "text${args.firstOrNull()}" }

    @Test
    fun `the insurance number must be given and well formed, and only then is it saved`() = runBlocking {
        // Records each number passed to setNationalInsuranceNumber. It stays empty until a valid
        // number is confirmed.
        val saved = mutableListOf<String>()
        val repository = fake<INationalInsuranceNumberRepository> { name, args ->
            if (name == "setNationalInsuranceNumber") saved += args[0] as String
            Unit
        }
        val viewModel = NationalInsuranceNumberViewModel(strings, SetNationalInsuranceNumber(repository), dispatchers, logger)
        // !! throws if the content is not a success holding data.
        fun content() = viewModel.stateFlow.value.content.dataOrNull()!!

        // Confirming an empty field gives the required error.
        viewModel.onNewEvent(NationalInsuranceNumberEvent.OnConfirmClick)
        assertEquals("text${Localizations.string.national_insurance_number_required_error}", content().errorHelperText)

        // Input is upper-cased, "ab12" becoming "AB12", and editing clears the earlier error.
        viewModel.onNewEvent(NationalInsuranceNumberEvent.OnNationalInsuranceNumberChange("ab12"))
        assertEquals("AB12", content().nationalInsuranceNumber)
        assertNull(content().errorHelperText)
        // "AB12" is not a well-formed number, so confirming gives the invalid error and nothing is
        // saved.
        viewModel.onNewEvent(NationalInsuranceNumberEvent.OnConfirmClick)
        assertEquals("text${Localizations.string.national_insurance_number_invalid_error}", content().errorHelperText)
        assertTrue(saved.isEmpty())

        // "qq123456c" is upper-cased and accepted. It is saved once as "QQ123456C" and then leads
        // to navigation.
        viewModel.onNewEvent(NationalInsuranceNumberEvent.OnNationalInsuranceNumberChange("qq123456c"))
        viewModel.onNewEvent(NationalInsuranceNumberEvent.OnConfirmClick)
        // first() suspends until the navigation event is emitted. withTimeout fails the test after
        // 5 seconds.
        val directions: NavDirections = withTimeout(5_000) { viewModel.flow.first() }
        assertEquals(listOf("QQ123456C"), saved)
        // The consents screen opens with ISA as its account type argument.
        assertEquals(R.id.toConsentsFragment, directions.actionId)
        assertEquals(RetirementAccountType.ISA, directions.arguments.get("retirementAccountType"))
    }

    @Test
    fun `one institution at most is chosen, and next goes on only with a choice`() = runBlocking {
        // Holds the last id passed to setInstitutionId, or null if no id was cached.
        var cached: String? = null
        val groups = listOf(
            InstitutionGroup("Banks", listOf(InstitutionGroup.Institution("1", "Bank A"), InstitutionGroup.Institution("2", "Bank B"))),
        )
        // One group containing institutions "1" and "2". Every other provider call answers null.
        val mainAccount = fake<IMainAccountDataProvider> { name, _ -> if (name == "getInstitutions") groups else null }
        val institutions = fake<IInstitutionRepository> { name, args ->
            if (name == "setInstitutionId") cached = args[0] as String
            Unit
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = InstitutionListViewModel(
            GetInstitutions(mainAccount),
            InstitutionListViewMapper(StringHelper(strings, context, logger)),
            CacheChosenInstitution(institutions),
            dispatchers,
            logger,
        )
        // Waits until the list has loaded before sending any events.
        withTimeout(5_000) { viewModel.stateFlow.first { it.content is Resource.Success } }
        // Ids of the chosen institution rows. Rows of other kinds are filtered out first.
        fun chosen() = viewModel.stateFlow.value.content.dataOrNull()!!.institutionRowViewData
            .filterIsInstance<InstitutionRowViewData.InstitutionRow>().filter { it.isChosen }.map { it.id }

        // Next with nothing chosen sets isNothingChosenError and caches no id.
        viewModel.onNewEvent(InstitutionListEvent.OnNextButtonClick)
        assertTrue(viewModel.stateFlow.value.content.dataOrNull()!!.isNothingChosenError)
        assertNull(cached)

        // Choosing "2" after "1" replaces the choice, leaving one id at most, and clears the
        // error.
        viewModel.onNewEvent(InstitutionListEvent.OnInstitutionClick("1"))
        viewModel.onNewEvent(InstitutionListEvent.OnInstitutionClick("2"))
        assertEquals(listOf("2"), chosen())
        assertFalse(viewModel.stateFlow.value.content.dataOrNull()!!.isNothingChosenError)
        // Clicking the chosen institution again unchooses it, so nothing is chosen.
        viewModel.onNewEvent(InstitutionListEvent.OnInstitutionClick("2"))
        assertEquals(emptyList<String>(), chosen())

        // With "1" chosen, Next caches that id and leads to the beneficiaries intro.
        viewModel.onNewEvent(InstitutionListEvent.OnInstitutionClick("1"))
        viewModel.onNewEvent(InstitutionListEvent.OnNextButtonClick)
        assertEquals("1", cached)
        assertEquals(R.id.toBeneficiariesIntroFragment, withTimeout(5_000) { viewModel.flow.first() }.actionId)
    }

    @Test
    fun `consents without statements open the account once every agreement is ticked`() = runBlocking {
        // One agreement "a1" with a null third field, and an empty second list. Every other call
        // answers null.
        val mainAccount = fake<IMainAccountDataProvider> { name, _ ->
            if (name == "getConsents") AccountConsents(listOf(Consent("a1", "I agree", null)), emptyList()) else null
        }
        // The type is set to ISA before the view model reads it through GetRetirementAccountType.
        val types = RetirementAccountTypeRepository(logger).apply { setRetirementAccountType(RetirementAccountType.ISA) }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = ConsentsViewModel(
            AccountCreationMode.CREATE,
            RetirementAccountType.ISA,
            GetAccountConsents(mainAccount),
            GetRetirementAccountType(types),
            ConsentsMapper(strings, MapToConsentState(strings, context)),
            fake<IConsentsAnalytics> { _, _ -> Unit },
            dispatchers,
            logger,
        )
        // Waits for the consents to load, so that the tick below finds "a1".
        withTimeout(5_000) { viewModel.stateFlow.first { it.content is Resource.Success } }

        // Ticking the only agreement is enough for create. The screen then opens the pending
        // account page with ISA as its argument.
        viewModel.onNewEvent(ConsentsEvent.OnCheckedChange("a1"))
        viewModel.onNewEvent(ConsentsEvent.OnCreateAccountClick)
        val directions = withTimeout(5_000) { viewModel.flow.first() }
        assertEquals(R.id.toPendingAccountCreationFragment, directions.actionId)
        assertEquals(RetirementAccountType.ISA, directions.arguments.get("retirementAccountType"))
    }

    @Test
    fun `the pending account page waits while the account is pending, and can be closed once past the agreement`() {
        // The mapper is called directly, with no view model or coroutines.
        val mapper = PendingAccountCreationViewMapper()
        // With null consents, the page is loading and both close and reload are hidden.
        val initial = mapper.mapConsentsToState(RetirementAccountType.IKE, null)
        assertEquals(Resource.Loading, initial.content)
        assertFalse(initial.pendingPageData.isCloseVisible)
        assertFalse(initial.pendingPageData.isReloadVisible)

        // During the CRM agreement step the page keeps loading and close stays hidden.
        val agreement = mapper.mapToState(OnboardingStatus.PendingCRMAgreement, initial.pendingPageData)
        assertEquals(Resource.Loading, agreement.content)
        assertFalse(agreement.pendingPageData.isCloseVisible)

        // Once the status is PendingOpen, close becomes visible while the page still shows
        // loading.
        val open = mapper.mapToState(OnboardingStatus.PendingOpen, initial.pendingPageData)
        assertEquals(Resource.Loading, open.content)
        assertTrue(open.pendingPageData.isCloseVisible)

        // Completed ends loading with Success(Unit), and Failed gives an Error.
        assertEquals(Resource.Success(Unit), mapper.mapToState(OnboardingStatus.Completed(7, "RS1"), initial.pendingPageData).content)
        assertTrue(mapper.mapToState(OnboardingStatus.Failed, initial.pendingPageData).content is Resource.Error)
    }

    @Test
    fun `a notification opens the pending account page while the account is being opened`() = runBlocking {
        // One IKE account with onboarding in progress. Every other call answers null.
        val mainAccount = fake<IMainAccountDataProvider> { name, _ ->
            if (name == "getRetirementAccounts") {
                listOf(RetireAccount(RetirementAccountType.IKE, RetirementAccountStatus.ON_REAL_ONBOARDING_IN_PROGRESS, null))
            } else {
                null
            }
        }
        val viewModel = RetirementProxyViewModel(
            RetirementNavigationSource.FromNotification(RetirementType.IKE()),
            SaveRetirementIpaxExecutor(RetirementIpaxExecutorProvider()),
            SaveRetirementAccountType(RetirementAccountTypeRepository(logger)),
            GetRetirementAccounts(mainAccount),
            strings,
            dispatchers,
            logger,
        )
        viewModel.stateFlow.first() // subscribing starts the lookup
        // The notification leads to the pending account page with IKE as its argument. Its action
        // id differs from the one the consents screen uses.
        val directions = withTimeout(5_000) { viewModel.flow.first() }
        assertEquals(R.id.toPendingAccountCreation, directions.actionId)
        assertEquals(RetirementAccountType.IKE, directions.arguments.get("retirementAccountType"))
    }

    @Test
    fun `a new return amount drops the last amount's tax, and the lower of two exceeded limits is reported`() = runBlocking {
        // Return status: free funds of 500 and a maximum partial return of 100. processReturn
        // answers zero tax with a net amount equal to the amount passed in.
        val returns = fake<IReturnUseCase> { name, args ->
            when (name) {
                "getReturnStatus" -> ReturnData(
                    PayoutData(BigDecimal("500"), BigDecimal.ZERO, BigDecimal("1000"), "PLN", "sum"),
                    BigDecimal.TEN, BigDecimal("100"), BigDecimal("1000"),
                )
                "processReturn" -> ReturnTax(BigDecimal.ZERO, args[0] as BigDecimal)
                else -> null
            }
        }
        val viewModel = ReturnCalculatorViewModel(
            returns,
            fake<ITimerUseCase> { _, _ -> Unit },
            ReturnCalculatorViewMapper(MapToPayoutDataState(), strings),
            GetRetirementIpaxExecutor(RetirementIpaxExecutorProvider()),
            dispatchers,
            logger,
        )
        // Waits until the return status has loaded, since the input checks compare against its
        // limits.
        withTimeout(5_000) { viewModel.stateFlow.first { it.returnDataState is Resource.Success } }

        // The tax comes after the input's debounce, on another thread, through the main looper.
        viewModel.onNewEvent(ReturnCalculatorEvent.OnInputChanged("50"))
        // Polls for up to 5 seconds. Each round sleeps 20 ms and then idles the main looper so the
        // posted tax can arrive. The loop ends at the deadline without failing, and the assertion
        // below reports it.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.stateFlow.value.taxState !is Resource.Success && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A net amount of 50 is shown with two decimals, as "50.00".
        assertEquals("50.00", viewModel.stateFlow.value.taxState.dataOrNull()?.netAmount)
        // A new amount resets the tax to Loading at once, without waiting for the debounce.
        viewModel.onNewEvent(ReturnCalculatorEvent.OnInputChanged("60"))
        assertEquals(Resource.Loading, viewModel.stateFlow.value.taxState)

        // 600 is over both the free funds (500) and the max partial return (100), which binds.
        viewModel.onNewEvent(ReturnCalculatorEvent.OnInputChanged("600"))
        // The limit check runs inside onNewEvent, since the state is read without idling or
        // waiting.
        assertEquals(ReturnInputState.INVALID_MORE_THAN_MAX_PARTIAL_RETURN, viewModel.stateFlow.value.inputState)
    }
}
