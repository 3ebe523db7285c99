package com.pelvonex.onboarding

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelvonex.localizations.R.string as Strings
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationViewModel
import com.pelvonex.activation.personal.ui.introduction.IntroductionViewModel
import com.pelvonex.activation.personal.ui.phoneNumber.PhoneNumberViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.personalDirection
import com.pelvonex.unlock.R as UnlockR
import com.pelvonex.unlock.ui.unlock.IUnlockViewModel
import com.pelvonex.unlock.ui.unlock.UnlockViewModel
import com.pelvonex.unlock.ui.method.passcode.SetPasscodeViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account's set-up jobs of the onboarding part (personal details, light synchronisation, passcode and unlock, the prompt to activate the account and the bank-transfer verification, log-out) done in the running app, signed in against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class AccountSetupJobsFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a signed-in user confirms the e-mail, phone and name, sees the server balance after coming back, sets a passcode and unlocks with it, verifies by bank transfer from the activation prompt and logs out`() {
        val user = data.users.first { it.login == "carl.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)

            fun open(direction: NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.resumed(root, screen)
            }
            // Clicks the shown text [text] as drawn (the view that takes its click: a tab, a row).
            fun shown(text: String) = start.await { views(root.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown } }
                .let { text -> generateSequence(text as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            // Back to the market watch: the user goes back to a screen that shows the bottom bar, then taps its Trade tab.
            fun back() = start.toMarketWatch(root)

            // Activation, confirm e-mail: the introduction's start leads to the server's first step,
            // whose screen shows the e-mail the server holds; confirming it leads on to the phone number.
            val introduction = ViewModelProvider(open(personalDirection, "IntroductionFragment"))[IntroductionViewModel::class.java]
            assertEquals(PersonalStep.STEP_EMAIL, start.await { introduction.stateFlow.value.takeIf { !it.isLoading } }.startStep)
            start.await { start.click("Start") }
            val email = ViewModelProvider(start.resumed(root, "EmailConfirmationFragment"))[EmailConfirmationViewModel::class.java]
            assertEquals(user.email, start.await { email.stateFlow.value.currentEmail })
            start.await { start.click("PersonalEmailConfirmButton") }

            // Activation, verify phone number: the server's prefix fills the field; the number sent
            // is kept on the server's user and the next step (the name) opens.
            val phone = ViewModelProvider(start.resumed(root, "PhoneNumberFragment"))[PhoneNumberViewModel::class.java]
            assertEquals(data.activation.defaultPhonePrefix, start.await { phone.stateFlow.value.takeIf { !it.isLoading } }.phoneNumber)
            start.await { start.type("Phone number", "+447700900999") }
            start.await { start.click("PhoneNumberButton") }
            start.resumed(root, "NameConfirmationFragment")
            assertEquals("+447700900999", server.data.users.first { it.login == user.login }.phone)

            // Activation, confirm the name: the name typed into the screen's fields and sent with its
            // next button is kept on the server's user, and the activation, its steps done, goes back.
            start.await { start.type("NameConfirmationFirstNameInput", " Carla ") }
            start.await { start.type("NameConfirmationLastNameInput", "Newman") }
            start.await { start.click("NameConfirmationNextButton") }
            start.await { start.screen(root)?.takeIf { it != "NameConfirmationFragment" } }
            assertEquals("Carla" to "Newman", server.data.users.first { it.login == user.login }.let { it.name to it.surname })
            back()

            // Light synchronisation: the balance changed on the server (with no update pushed) shows once the
            // app comes back to the screen and synchronizes, with no hard synchronization.
            server.market.account(user.accounts.single().number).balance = java.math.BigDecimal("6250.00")
            start.comeBack()
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "6 250.00 USD" } == true } }
            assertEquals("TradingFragment", start.screen(root))

            // Set an app passcode: the unlock method screen's passcode switch opens the passcode screen; the
            // passcode keyed in twice is saved in the unlock settings (the toast of a passcode turned on
            // comes only once they are saved), and back on the unlock method screen the switch shows it on.
            // Its entry: the More tab, settings' row and its unlocking-method row.
            shown("More")
            start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
            shown("Settings")
            start.await { start.screen(root)?.takeIf { it == "SettingsFragment" } }
            shown("Unlocking method")
            start.await { start.screen(root)?.takeIf { it == "UnlockMethodFragment" } }
            start.await { root.findViewById<SwitchCompat>(UnlockR.id.passcodeSwitch)?.let { tap(it) } }
            val passcode = ViewModelProvider(start.resumed(root, "SetPasscodeFragment"))[SetPasscodeViewModel::class.java]
            repeat(2) { keys(root, "1984") }
            start.await { start.screen(root)?.takeIf { it == "UnlockMethodFragment" } }
            assertEquals(Strings.SV, passcode.toastStringRes.value)
            start.await { root.findViewById<SwitchCompat>(UnlockR.id.passcodeSwitch)?.takeIf { it.isChecked } }
            back()

            // Unlock the app: coming back after the lock time (the server's threshold set to none), the app
            // asks for the passcode; a wrong one is refused, the right one unlocks, and the app synchronizes
            // to the market watch.
            start.configure(server, "lock_time_threshold_seconds" to "0")
            start.comeBack()
            val unlock = start.top(root, "UnlockFragment")
            keys(root, "0000")
            val unlockViewModel = ViewModelProvider(unlock)[UnlockViewModel::class.java]
            start.await { unlockViewModel.error.value as? IUnlockViewModel.PasscodeUnlockError }
            assertEquals("UnlockFragment", start.screen(root))
            keys(root, "1984")
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }

            // The account-status prompt to activate the account: its positive button starts the
            // verification, whose loader goes on by the server's activation methods.
            root.navigateTo(OnboardingActivateAccountDialogDirection(null, OnboardingActivateAccountDialogDirection.Source.OTHER))
            val prompt = start.resumed(root, "OnboardingActivateAccountDialog") as DialogFragment
            prompt.requireDialog().findViewById<View>(com.pelvonex.dialogs.R.id.positiveButton).performClick()
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankAccountPreparationFragment" } }

            // Verify by bank transfer: the preparation's verify button shows the transfer's details the
            // server gives (the title names the user); once made (his real account already holds the
            // verification deposit), the server accepts the deposit, and the status change it pushes leads
            // the app to the verification's result: successfully verified.
            start.await { start.click("Verify") }
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankTransferFragment" } }
            start.await { start.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "KYC " + user.userId } == true } }
            start.await { start.click("Transfer made") }
            assertEquals("FourthlineSuccessfullyVerifiedFragment", start.await { start.screen(root)?.takeIf { it != "FourthlineBankTransferFragment" } })
            back()

            // Log out: the More tab's log-out row clears the session, and the app starts over at the
            // login screen.
            shown("More")
            start.await { start.screen(root)?.takeIf { it == "MoreFragment" } }
            shown("Log out")
            // (The root's start step also asked for the notification permission: an intent of no class.)
            val next = start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component != null } }
            if (next.component?.className != "com.pelvonex.login.ui.LoginActivity") {
                start.start(next)
                start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" } }
            }
        }
    }

    /** A finger's tap on [view]: pressed down and lifted (a switch takes only a pressed change for the user's). */
    private fun tap(view: View) {
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** Keys [digits] in on the shown passcode keyboard. */
    private fun keys(root: SingleRootActivity, digits: String) = digits.forEach { digit: Char ->
        fun key(view: View): View? = if (view is TextView && view.text.toString() == digit.toString() && view.isClickable) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { key(group.getChildAt(it)) } }
        start.await<Boolean> { root.findViewById<View>(UnlockR.id.keyboard)?.takeIf { it.isShown }?.let { key(it) }?.performClick() }
    }
}
