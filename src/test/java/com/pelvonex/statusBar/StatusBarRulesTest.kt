/*
 * Checks three sets of status bar rules, each against the real class with proxy fakes around it.
 * GetAccountStatus is run through accountStatus for one combination of server type, CRM status and
 * flags at a time, taking the first Status it emits. MarginFormatter is given a margin level and a
 * margin call level, and is checked on how it classes and scales the level. StatusBarViewModel is
 * built from nine fakes, and a counter records which tracking methods its intelligent button
 * clicks call.
 */
package com.pelvonex.statusBar

import android.os.Looper
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.ManageFundsDirection
import com.pelvonex.statusBar.domain.usecase.getStatus.GetAccountStatus
import com.pelvonex.statusBar.ui.MarginFormatter
import com.pelvonex.statusBar.ui.balanceSummary.BalanceSummaryState
import com.pelvonex.statusBar.ui.intelligentButton.IntelligentButtonState
import com.pelvonex.statusBar.ui.status.StatusBarViewModel
import com.pelvonex.statusBar.ui.statusButton.StatusButtonState
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.statusBarCommon.domain.Status
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules of the status bar: which button the account's status gives, how the margin level is
 * shown, and where the intelligent button leads.
 */
@RunWith(AppTestRunner::class)
class StatusBarRulesTest {

    /**
     * Same proxy fake as in the disclaimer test: each call, including Object methods, goes to
     * answer by method name with never-null arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The defaults are an open CRM status, no older trading account, no new onboarding, no
     * retirement and the home screen, so each assertion changes only what it names. blockingFirst
     * keeps just the first Status emitted.
     */
    private fun accountStatus(
        serverType: ServerType,
        crmStatus: AccountStatus = AccountStatus.Open,
        olderTradingAccount: Boolean = false,
        newOnboarding: Boolean = false,
        retirement: Boolean = false,
        isHome: Boolean = true,
    ): Status {
        val account = Account("1", "EUR", serverType, true, false, "", "", false)
        // getSettings gets the account, and every other method gets a Single of
        // olderTradingAccount, so any other Boolean query is answered with that flag.
        val login = fake<ILoginDataUseCase> { name, _ ->
            if (name == "getSettings") Single.just(account) else Single.just(olderTradingAccount)
        }
        // Any CRM call emits one CrmInfo carrying the chosen status.
        val crm = fake<ICrmInfoRepository> { _, _ -> Observable.just(CrmInfo(crmStatus, "", "", true, emptyList())) }
        // The last two fakes take their types from GetAccountStatus's constructor. The first
        // returns retirement unwrapped for any method, and the second returns a Single of
        // newOnboarding.
        return GetAccountStatus(
            login,
            crm,
            fake { _, _ -> retirement },
            fake { _, _ -> Single.just(newOnboarding) },
        ).getAccountStatus(isHome).blockingFirst()
    }

    @Test
    fun `the account's status picks the button`() {
        // On a demo server, an older trading account gives SWITCH_TO_REAL. Without one, a verified
        // CRM status gives REGISTER.
        assertEquals(Status.InvestRealMoney(IntelligentButtonAction.SWITCH_TO_REAL), accountStatus(ServerType.DEMO, olderTradingAccount = true))
        assertEquals(Status.InvestRealMoney(IntelligentButtonAction.REGISTER), accountStatus(ServerType.DEMO, AccountStatus.Verified))
        // On a real server, Verified asks for verification and Open asks for a deposit.
        assertEquals(Status.VerifyAccount, accountStatus(ServerType.REAL, AccountStatus.Verified))
        assertEquals(Status.DepositMoney, accountStatus(ServerType.REAL, AccountStatus.Open))
        // Rejected gives ActivateAccount(false). New onboarding with the default Open status gives
        // ActivateAccount(true), so that flag wins over Open.
        assertEquals(Status.ActivateAccount(false), accountStatus(ServerType.REAL, AccountStatus.Rejected))
        assertEquals(Status.Empty, accountStatus(ServerType.REAL, AccountStatus.Unknown))
        assertEquals(Status.ActivateAccount(true), accountStatus(ServerType.REAL, newOnboarding = true))
        // Away from home, an open real account shows nothing unless the retirement fake is true,
        // in which case it still asks for a deposit.
        assertEquals(Status.Empty, accountStatus(ServerType.REAL, isHome = false))
        assertEquals(Status.DepositMoney, accountStatus(ServerType.REAL, isHome = false, retirement = true))
    }

    @Test
    fun `the margin level is classed against the margin call level and shortened when large`() {
        // The "x" label passes unchanged into whichever ReturnValue the level is classed as.
        fun classify(level: String, call: String) = MarginFormatter(BigDecimal(level), BigDecimal(call)).classifyMargin("x")

        // With a call level of 50: 0 gives Default, 50 itself gives Negative, 99.99 gives Warning
        // and 100 gives Positive.
        assertEquals(ReturnValue.Default("x"), classify("0", "50"))
        assertEquals(ReturnValue.Negative("x"), classify("50", "50"))
        assertEquals(ReturnValue.Warning("x"), classify("99.99", "50"))
        assertEquals(ReturnValue.Positive("x"), classify("100", "50"))
        // 123.456 becomes 123.45, not 123.46, so the level is cut to two places rather than
        // rounded. 100000.9 becomes 100000, so at this size the fraction is dropped entirely. The
        // call level of ONE plays no part here.
        assertEquals(BigDecimal("123.45"), MarginFormatter(BigDecimal("123.456"), BigDecimal.ONE).scaledMarginLevel)
        assertEquals(BigDecimal("100000"), MarginFormatter(BigDecimal("100000.9"), BigDecimal.ONE).scaledMarginLevel)
    }

    @Test
    fun `the intelligent button deposits, verifies or switches to real, and each is tracked`() {
        val tracked = mutableListOf<String>()
        // The constructor fixes the fakes' types. The second returns the trampoline scheduler from
        // any method, each Observable fake emits one state, and the eighth appends every method
        // name called on it to tracked.
        val viewModel = StatusBarViewModel(
            RuntimeEnvironment.getApplication(),
            fake { _, _ -> Schedulers.trampoline() },
            fake { _, _ -> Unit },
            fake { _, _ -> Observable.just(IntelligentButtonState()) },
            fake { _, _ -> Observable.just(StatusButtonState()) },
            fake { _, _ -> Observable.just(BalanceSummaryState(isLoading = false)) },
            fake { _, _ -> Unit },
            fake { name, _ -> tracked += name; Unit },
            fake { _, _ -> Observable.just<ScreenState>(ScreenState.Interest) },
        )
        // Runs the tasks pending on the main looper so the view model's subscriptions can deliver
        // their first states before any click.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onStatusFullyExpanded()
        assertTrue(viewModel.accountSummaryState.value!!.isExpanded)
        // An expanded MANAGE_FUNDS click navigates to a ManageFundsDirection.
        viewModel.onIntelligentButtonClick(IntelligentButtonAction.MANAGE_FUNDS, isExpanded = true)
        assertTrue(viewModel.navigationEvent.value is ManageFundsDirection)
        // VERIFY_ACCOUNT and SWITCH_TO_REAL each fire their own Unit event instead of navigating.
        viewModel.onIntelligentButtonClick(IntelligentButtonAction.VERIFY_ACCOUNT, isExpanded = false)
        assertEquals(Unit, viewModel.verifyAccountEvent.value)
        viewModel.onIntelligentButtonClick(IntelligentButtonAction.SWITCH_TO_REAL, isExpanded = false)
        assertEquals(Unit, viewModel.switchToRealEvent.value)
        // Idling again lets any tracking posted to the main looper run before the check. Three
        // tracker calls are expected, in this order.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("trackAccountIndicators", "trackDepositMoney", "trackSwitchToRealIntelligentButton"), tracked)
    }
}
