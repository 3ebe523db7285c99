/*
 * Drives RedirectUseCase through a real StartupUseCase whose collaborators are reflection proxies
 * and anonymous objects reading the mutable fields below. Each test sets those fields and then
 * calls start, which collects every direction the use case emits. The proxies read the fields on
 * every call, so a change takes effect on the next start without rebuilding the use case.
 */
package com.pelvonex.xmobile2.ui.root.redirects

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.spanishDisclaimer.ui.ISpanishDisclaimerManager
import com.pelvonex.xmobile2.MobileNavigationDirections
import com.pelvonex.xmobile2.domain.usecase.startup.StartupUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The first screen: two-factor parameters win; without an account, welcome (browse view or forced)
 * or login; with one, unlock when it is on and allowed, else the synchronization. The Spanish
 * disclaimer follows the start screen.
 */
class RedirectUseCaseTest {

    /**
     * Read by the proxies on each call rather than captured at construction; false means no
     * account, so the start falls to welcome or login.
     */
    private var loggedIn = false
    private var browseView = false
    /**
     * Unlock status handed to StartupUseCase; the third test swaps in an error Single to check
     * that a failure falls back like unlock off.
     */
    private var unlock: Single<Boolean> = Single.just(false)
    /**
     * Empty by default, so nothing follows the start screen unless a test sets a disclaimer.
     */
    private var disclaimers: Observable<NavDirections> = Observable.empty()

    /**
     * Answers only getServerInfo, with the current loggedIn value; any other member throws
     * UnsupportedOperationException, so a test fails if the startup path calls it.
     */
    private val loginData = Proxy.newProxyInstance(
        ILoginDataUseCase::class.java.classLoader, arrayOf(ILoginDataUseCase::class.java)
    ) { _, method, _ ->
        if (method.name == "getServerInfo") Single.just(loggedIn) else throw UnsupportedOperationException()
    } as ILoginDataUseCase

    /**
     * Answers only isBrowseViewEnabled, with a plain Boolean rather than a Single; other members
     * throw.
     */
    private val features = Proxy.newProxyInstance(
        IFeatureAvailabilityUseCase::class.java.classLoader, arrayOf(IFeatureAvailabilityUseCase::class.java)
    ) { _, method, _ ->
        if (method.name == "isBrowseViewEnabled") browseView else throw UnsupportedOperationException()
    } as IFeatureAvailabilityUseCase

    private val unlockSettings = object : IUnlockSettingsUseCase {
        override fun resetSettings() = Completable.complete()
        override fun getUnlockStatus() = unlock
    }

    private val useCase = RedirectUseCase(
        StartupUseCase(loginData, features, unlockSettings),
        object : ISpanishDisclaimerManager {
            override fun observeAccountStatus() = disclaimers
        },
    )

    /**
     * runBlocking waits for the flow to complete and toList keeps every emission in order, so a
     * test can check both the start screen and what follows it.
     */
    private fun start(extras: Map<String, Any> = emptyMap()) =
        runBlocking { useCase.getStartDestination(extras).toList() }

    @Test
    fun `without an account the start is login, or welcome when browse view is on or forced`() {
        assertEquals(listOf(MobileNavigationDirections.toLogin(null)), start())
        // The force_redirect_to_welcome extra gives welcome while browse view is still off.
        assertEquals(listOf(MobileNavigationDirections.toActionOnly()), start(mapOf("force_redirect_to_welcome" to true)))
        browseView = true
        assertEquals(listOf(MobileNavigationDirections.toActionOnly()), start())
    }

    @Test
    fun `two-factor parameters come first, even with an account`() {
        loggedIn = true
        // The same params object is expected back inside the two-factor direction.
        val params = TwoFactorAuthenticationStarterData("mid", 60, 3, "+48", 0L)
        assertEquals(
            listOf(MobileNavigationDirections.toTwoFactorAuthentication(params)),
            start(mapOf("two_factor_params" to params)),
        )
    }

    @Test
    fun `with an account the start is unlock when on and allowed, else the synchronization`() {
        loggedIn = true
        // assertSame checks identity, so the use case must hand back the imported action object
        // itself as the synchronization.
        assertSame(action, start().single())
        unlock = Single.just(true)
        assertEquals(UnlockDirection(), start().single())
        // The can_show_unlock_screen extra set to false overrides an enabled unlock status.
        assertSame(action, start(mapOf("can_show_unlock_screen" to false)).single())
        // An erroring status ends in the synchronization rather than failing the flow.
        unlock = Single.error(IllegalStateException())
        assertSame(action, start().single())
    }

    @Test
    fun `the Spanish disclaimer follows the start screen`() {
        loggedIn = true
        val disclaimer = ActionOnlyNavDirections(1)
        disclaimers = Observable.just(disclaimer)
        // The list order proves the disclaimer comes after the start screen.
        assertEquals(listOf(action, disclaimer), start())
    }
}
