package com.pelvonex.onboarding

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelvonex.localizations.R.string as Strings
import com.pelvonex.accountDialogs.navigation.OnboardingActivateAccountDialogDirection
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationEvent
import com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationViewModel
import com.pelvonex.activation.personal.ui.introduction.IntroductionEvent
import com.pelvonex.activation.personal.ui.introduction.IntroductionViewModel
import com.pelvonex.activation.personal.ui.phoneNumber.PhoneNumberEvent
import com.pelvonex.activation.personal.ui.phoneNumber.PhoneNumberViewModel
import com.pelvonex.more.ui.list.MoreViewModel
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.UnlockMethodDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.personalDirection
import com.pelvonex.unlock.ui.method.UnlockMethodViewModel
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

/** The account's set-up jobs of the onboarding part (personal details, passcode, the prompt to activate the account, log-out) done in the running app, signed in against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class AccountSetupJobsFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a signed-in user confirms the e-mail, sends a phone number, sets a passcode starts the activation from its prompt and logs out`() {
        val user = data.users.first { it.login == "carl.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)

            fun open(direction: NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.resumed(root, screen)
            }
            fun back() {
                root.navigateTo(TradingDirection())
                start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
            }

            // Activation, confirm e-mail: the introduction's start leads to the server's first step,
            // whose screen shows the e-mail the server holds; confirming it leads on to the phone number.
            val introduction = ViewModelProvider(open(personalDirection, "IntroductionFragment"))[IntroductionViewModel::class.java]
            assertEquals(PersonalStep.STEP_EMAIL, start.await { introduction.stateFlow.value.takeIf { !it.isLoading } }.startStep)
            introduction.onNewEvent(IntroductionEvent.OnStartClick)
            val email = ViewModelProvider(start.resumed(root, "EmailConfirmationFragment"))[EmailConfirmationViewModel::class.java]
            assertEquals(user.email, start.await { email.stateFlow.value.currentEmail })
            email.onNewEvent(EmailConfirmationEvent.OnConfirmClick)

            // Activation, verify phone number: the server's prefix fills the field; the number sent
            // is kept on the server's user and the next step (the name) opens.
            val phone = ViewModelProvider(start.resumed(root, "PhoneNumberFragment"))[PhoneNumberViewModel::class.java]
            assertEquals(data.activation.defaultPhonePrefix, start.await { phone.stateFlow.value.takeIf { !it.isLoading } }.phoneNumber)
            phone.onNewEvent(PhoneNumberEvent.OnPhoneNumberChange("+447700900999"))
            phone.onNewEvent(PhoneNumberEvent.OnConfirmClick)
            start.resumed(root, "NameConfirmationFragment")
            assertEquals("+447700900999", server.data.users.first { it.login == user.login }.phone)
            back()

            // Set an app passcode: the unlock method screen's set-up opens the passcode screen; the
            // passcode entered twice is saved in the unlock settings (the toast of a passcode turned
            // on comes only once they are saved) and the screen goes back to the unlock method.
            val method = ViewModelProvider(open(UnlockMethodDirection, "UnlockMethodFragment"))[UnlockMethodViewModel::class.java]
            method.onSetupPasscodeClicked()
            val passcode = ViewModelProvider(start.resumed(root, "SetPasscodeFragment"))[SetPasscodeViewModel::class.java]
            repeat(2) { listOf(1, 9, 8, 4).forEach { passcode.onDigitPressed(it); start.await { Unit } } }
            start.await { start.screen(root)?.takeIf { it == "UnlockMethodFragment" } }
            assertEquals(Strings.SV, passcode.toastStringRes.value)
            back()

            // The account-status prompt to activate the account: its positive button starts the
            // verification, whose loader goes on by the server's activation methods.
            root.navigateTo(OnboardingActivateAccountDialogDirection(null, OnboardingActivateAccountDialogDirection.Source.OTHER))
            val prompt = start.resumed(root, "OnboardingActivateAccountDialog") as DialogFragment
            prompt.requireDialog().findViewById<View>(com.pelvonex.dialogs.R.id.positiveButton).performClick()
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankAccountPreparationFragment" } }
            back()

            // Log out: the More tab's log-out row clears the session, and the app starts over at the
            // login screen.
            ViewModelProvider(open(MoreDirection, "MoreFragment"))[MoreViewModel::class.java].getLogoutRow().action()
            // (The root's start step also asked for the notification permission: an intent of no class.)
            val next = start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component != null } }
            if (next.component?.className != "com.pelvonex.login.ui.LoginActivity") {
                start.start(next)
                start.await { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == "com.pelvonex.login.ui.LoginActivity" } }
            }
        }
    }
}
