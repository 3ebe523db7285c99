/*
 * Builds GetExpiredDemoDialogUseCase and OnboardingActivateAccountDialogAnalytics over Proxy
 * fakes, whose answers depend only on the called method's name and arguments. The first test runs
 * the use case for each combination of archived flag and real-account existence. The second passes
 * every Source entry to trackAccountOpen and collects the tracked events.
 */
package com.pelvonex.accountDialogs

import com.pelvonex.accountDialogs.analytics.onboardingActivateAccount.OnboardingActivateAccountDialogAnalytics
import com.pelvonex.accountDialogs.domain.usecase.GetExpiredDemoDialogUseCase
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection.Source
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusDemoExpiredOpenRealDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusDemoExpiredSwitchToRealDialog
import com.pelvonex.dialogs.None
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which prompt an expired demo account gets, and which openings of the activate-account dialog are
 * reported.
 */
class AccountDialogsRulesTest {

    /**
     * Every method of T, including toString or equals called on the proxy, goes to answer with its
     * name and arguments. answer must return a value fitting that method's return type.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * getSettings answers with a demo account whose archived flag is isArchived. Every other
     * method answers Single.just(hasRealAccount), so the real-account query gets that flag.
     */
    private fun expiredDemoDialog(isArchived: Boolean, hasRealAccount: Boolean) =
        GetExpiredDemoDialogUseCase(
            fake<ILoginDataUseCase> { name, _ ->
                when (name) {
                    "getSettings" -> Single.just(Account("1", "EUR", ServerType.DEMO, true, isArchived, "g", "c", false))
                    else -> Single.just(hasRealAccount)
                }
            }
        ).getExpiredDemoDialogType().blockingGet()

    @Test
    fun `an archived demo offers switching to the real account or opening one, a live demo gets no prompt`() {
        assertTrue(expiredDemoDialog(isArchived = true, hasRealAccount = true) is AccountStatusDemoExpiredSwitchToRealDialog)
        assertTrue(expiredDemoDialog(isArchived = true, hasRealAccount = false) is AccountStatusDemoExpiredOpenRealDialog)
        // A demo that is not archived gets no prompt, whether or not a real account exists.
        assertEquals(None, expiredDemoDialog(isArchived = false, hasRealAccount = true))
        assertEquals(None, expiredDemoDialog(isArchived = false, hasRealAccount = false))
    }

    @Test
    fun `opening the account is reported from the investor profile and settings only`() {
        val events = mutableListOf<Event>()
        val analytics = OnboardingActivateAccountDialogAnalytics(
            fake<IAnalyticsTrackerFacade> { name, args ->
                if (name == "trackEvent") events += args!![0] as Event
                // Returns null, as for a void method.
                null
            }
        )

        // Each Source entry is passed once, in declaration order.
        Source.entries.forEach(analytics::trackAccountOpen)

        // Only two entries produce an event, and each event's first parameter value names its
        // source.
        assertEquals(listOf("InvestorProfile", "Settings"), events.map { it.params.first()?.value })
    }
}
