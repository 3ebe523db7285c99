package com.pelvonex.eWallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvonex.eWallet.ui.dashboard.DashboardState
import com.pelvonex.eWallet.ui.dashboard.DashboardViewModel
import com.pelvonex.eWallet.ui.dataConfirmation.EWalletDataConfirmationState
import com.pelvonex.eWallet.ui.dataConfirmation.EWalletDataConfirmationViewModel
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsState
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsViewModel
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.math.BigDecimal
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.getDefaults
import unnamed.getOverrides

/**
 * Opening an e-wallet from the start: carl.local, who has none, goes through the onboarding (consents), is
 * sent to turn on two-factor sign-in, turns it on and signs in again with it, then confirms his data while the
 * server misses his phone, and once it is there the server opens the e-wallet with its first account, which the
 * dashboard shows.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class EWalletOnboardingFromStartTest {

    @Test
    fun `a user without an e-wallet opens one and the local server creates its account`() {
        val start = AppStart(Duration.ofSeconds(40))
        val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }
        // Two-factor sign-in is offered to him (the onboarding asks whether it is on, which needs it offered); the
        // server's review of a new e-wallet takes no time here, so the onboarding's status polls see it opened.
        val user = data.users.first { it.login == "carl.local" }.apply { mfa = true }
        data.ewallet.reviewSeconds = 0
        val phone = user.phone
        user.phone = ""
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            var root = start.toMain(server, user)
            fun features() {
                val settings = FirebaseRemoteConfig.getInstance().setDefaultsAsync(getDefaults() + getOverrides() + server.settings() +
                    mapOf("feature_welcome_screen" to false, "feature_ewallet" to true))
                start.await { settings.takeIf { it.isComplete } }
            }
            features()

            fun screen(name: String): Fragment = start.top(root, name)
            fun <S : Any> state(fragment: Fragment, type: Class<out ViewModel>, loaded: (Any) -> S?): S = start.state(fragment, type, loaded)
            // The entry asks the server for the customer's status (not started) and opens the onboarding;
            // all the server's consents are given and Next sends them and starts the onboarding.
            fun onboard(): Fragment {
                Drawn.more(start, root, "E-wallet")
                val onboarding = screen("EWalletOnboardingDetailsFragment")
                val consents = state(onboarding, EWalletOnboardingDetailsViewModel::class.java) {
                    ((it as EWalletOnboardingDetailsState).requiredConsentsResource as? Resource.Success)?.data
                        ?.takeIf { _ -> it.currencyAccounts is Resource.Success }
                }
                assertEquals(data.ewallet.consents.size, consents.size)
                // Each consent's checkbox, found by its label (the server's text without its markup) beside it.
                for (consent in consents) {
                    start.await { start.click(consent.consentData.htmlDescription.replace(Regex("<[^>]*>"), "")) }
                    state(onboarding, EWalletOnboardingDetailsViewModel::class.java) {
                        ((it as EWalletOnboardingDetailsState).requiredConsentsResource as Resource.Success).data.takeIf { l -> l.first { c -> c.consentData == consent.consentData }.isGiven }
                    }
                }
                Drawn.await(start, onboarding) { Drawn.click(it, "Next") }
                return onboarding
            }

            // Without two-factor sign-in the onboarding sends to turning it on first, and nothing is sent.
            onboard()
            start.await { start.screen(root)?.takeIf { it == "TurnOn2FAFragment" } }
            assertEquals(listOf<String>(), user.ewallet?.acceptedConsents.orEmpty())
            // Turn it on: the screen's Turn on opens the two-factor switch's sheet, whose Turn on has the server
            // switch it on, which ends the session and opens the login screen; there the user signs in again with the
            // server's code (typed on the code screen, then Verify, and the trusted-device intro's Log in just this time).
            start.await { Drawn.click(Drawn.of(start.resumed(root, "TurnOn2FAFragment")), "Turn on") }
            start.await { Drawn.click(Drawn.of(start.resumed(root, "TwoFactorAuthenticationFlagBottomSheet")), "Turn on") }
            start.await { user.twoFactor.takeIf { it } }
            val login = start.start(start.await {
                org.robolectric.Shadows.shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" }
            })
            com.pelvonex.login.ui.databinding.LoginFragmentBinding.bind(start.await {
                login.supportFragmentManager.fragments.firstOrNull { it is com.pelvonex.login.ui.LoginFragment && it.isResumed }
            }.requireView()).apply {
                usernameInput.setText(user.login)
                passwordInput.setText(user.password)
                loginBtn.performClick()
            }
            root = start.start(start.await {
                org.robolectric.Shadows.shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == com.pelvonex.xmobile2.ui.root.SingleRootActivity::class.java.name }
            }) as com.pelvonex.xmobile2.ui.root.SingleRootActivity
            start.await { start.screen(root)?.takeIf { it == "CodeVerificationFragment" } }
            start.await { start.type("Verification code", user.code) }
            start.await { start.click("Verify") }
            start.await { start.screen(root)?.takeIf { it == "AddDeviceIntroFragment" } }
            start.await { start.click("Log in just this time") }
            val signedIn = root
            root = start.await {
                signedIn.takeIf { start.screen(it) == "TradingFragment" } ?: org.robolectric.Shadows.shadowOf(start.app).nextStartedActivity
                    ?.takeIf { it.component?.className == com.pelvonex.xmobile2.ui.root.SingleRootActivity::class.java.name }
                    ?.let { start.start(it) as com.pelvonex.xmobile2.ui.root.SingleRootActivity }
            }
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
            features()
            // Onboarding with the phone missing: the server refuses to start it and the data confirmation
            // shows the personal data to correct; dismissing it leaves the e-wallet.
            onboard()
            val confirmation = screen("EWalletDataConfirmationFragment")
            val violations = state(confirmation, EWalletDataConfirmationViewModel::class.java) { it as EWalletDataConfirmationState }
            assertEquals(listOf(true, false, false), violations.notificationVisibility.let {
                listOf(it.personalDataViolationVisible, it.otherDataViolationVisible, it.idDataViolationVisible)
            })
            assertEquals("ONBOARDING_NOT_STARTED", user.ewallet.status)
            Drawn.await(start, confirmation) { Drawn.click(it, "Dismiss") }
            start.await { start.screen(root)?.takeIf { it != "EWalletDataConfirmationFragment" } }

            // With the phone corrected, the onboarding starts; the app polls the status until the server has
            // opened the e-wallet, then asks for the unlock (none set up) before the dashboard.
            user.phone = phone
            onboard()
            start.await { start.screen(root)?.takeIf { it == "TurnOnBiometricsFragment" } }
            assertEquals("ACTIVE", user.ewallet.status)
            assertEquals(data.ewallet.consents.map { it.name }, user.ewallet.acceptedConsents)

            // The new e-wallet's dashboard: the account the server created in the starter currency, empty. The unlock is turned
            // on as asked (Turn on, the Passcode switch, a passcode typed twice on the keys), then More's E-wallet row opens it.
            start.await { Drawn.click(Drawn.of(screen("TurnOnBiometricsFragment")), "Turn on") }
            start.await { Drawn.click(Drawn.of(start.resumed(root, "UnlockMethodFragment")), "Passcode") }
            repeat(2) { "1984".forEach { digit -> start.await { Drawn.click(Drawn.of(start.resumed(root, "SetPasscodeFragment")), digit.toString()) }; start.await { Unit } } }
            start.await { start.screen(root)?.takeIf { it == "UnlockMethodFragment" } }
            Drawn.more(start, root, "E-wallet")
            val board = state(screen("DashboardFragment"), DashboardViewModel::class.java) {
                ((it as DashboardState).accountBalances as? Resource.Success)?.data
            }
            assertEquals(listOf("EUR"), board.list.map { it.currency })
            assertTrue(board.list.single().balance.compareTo(BigDecimal.ZERO) == 0)
            assertTrue(user.ewallet.accounts.single().iban.startsWith(data.ewallet.ibanCountry))
        }
    }
}
