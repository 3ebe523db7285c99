package com.pelvonex.onboarding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.activation.ui.mifidQuestion.MifidQuestionViewModel
import com.pelvonex.activation.personal.ui.introduction.IntroductionViewModel
import com.pelvonex.activation.ui.navigation.MifidDirection
import com.pelvonex.fourthline.ui.confirmDetails.FourthlineConfirmDetailsViewModel
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenPreparationsDirection
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import com.pelvonex.navigationCenter.navigation.ui.direction.WorkflowFromNotificationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.personalDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationFourthlineDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationMethodsLoaderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationViewModel
import com.pelvonex.workflows.ui.details.WorkflowDetailsViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The onboarding part's jobs opened in the running app, signed in against the local server. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class OnboardJobsFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `after sign-in the onboarding entries open with the server's data`() {
        val user = data.users.first { it.login == "ben.local" }
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toMain(server, user)

            fun open(direction: NavDirections, screen: String): Fragment {
                root.navigateTo(direction)
                start.await { start.screen(root)?.takeIf { it == screen } }
                return start.resumed(root, screen)
            }
            // Clicks the shown text [text] as drawn (the view that takes its click: a tab, a row).
            fun shown(text: String) = start.await { views(root.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown } }
                .let { shown -> generateSequence(shown as View) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            // Back to the market watch: the user goes back to a screen that shows the bottom bar, then taps its Trade tab.
            fun back() = start.toMarketWatch(root)

            // The real account's registration: the status bar's intelligent button (Invest, as the user has only a demo account).
            start.await { start.click("IntelligentButton") }
            start.await { start.screen(root)?.takeIf { it == "CountryConfirmationFragment" } }
            val country = ViewModelProvider(start.resumed(root, "CountryConfirmationFragment"))[CountryConfirmationViewModel::class.java]
            val suggested = start.await { country.stateFlow.value.countryItem.takeIf { it.name.isNotEmpty() } }
            assertEquals(data.registration.countries.first { it.code == user.country }.name, suggested.name)
            back()

            val personal = ViewModelProvider(open(personalDirection, "IntroductionFragment"))[IntroductionViewModel::class.java]
            assertFalse(start.await { personal.stateFlow.value.takeIf { !it.isLoading } }.isError)
            back()

            // The MiFID questionnaire: the starter's Start asks the server for the first question; its answer,
            // clicked, opens the next question screen, which sends it to the server for the next step (after
            // the last question the agreements screen code, for which the tree holds no screen: see the README).
            open(MifidDirection(MifidType.MIFID_AML), "MifidStarterFragment")
            start.await { start.click("Start") }
            val question = data.activation.questionnaires.getValue("AML").single()
            val first = ViewModelProvider(start.top(root, "MifidQuestionFragment"))[MifidQuestionViewModel::class.java]
            assertEquals(question.header, start.await { first.stateFlow.value.mifidQuestion }.header)
            start.await { start.click(question.answers.first().body) }
            start.await { start.top(root, "MifidQuestionFragment").takeIf { ViewModelProvider(it)[MifidQuestionViewModel::class.java] !== first } }
            back()
            // The server's activation methods lead the loader on to the bank-transfer verification.
            root.navigateTo(VerificationMethodsLoaderDirection)
            start.await { start.screen(root)?.takeIf { it == "FourthlineBankAccountPreparationFragment" } }
            back()
            // Identity verification's first step asks the server for the personal data to confirm.
            open(VerificationFourthlineDirection(VerificationCurrentStatus.Fourthline.NotStarted), "FourthlineStepsFragment")
            start.await { start.click("Start") }
            val confirm = ViewModelProvider(start.resumed(root, "FourthlineConfirmDetailsFragment"))[FourthlineConfirmDetailsViewModel::class.java]
            start.await { confirm.stateFlow.value.takeIf { it.toString().contains(user.surname) } }
            back()
            open(WebFragmentDirection(DepositMoney()), "WebFragment")
            back()
            // The unlock method screen: the More tab (which greets a demo user with its open-real-account dialog, closed by
            // its Close), settings' row and its unlocking-method row.
            shown("More")
            val dialog = start.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            start.await { start.click(dialog.window!!.decorView, "Close") }
            start.await { dialog.takeIf { !it.isShowing } }
            listOf("Settings", "Unlocking method").forEach(::shown)
            start.resumed(root, "UnlockMethodFragment")
            back()
            open(IxsafenPreparationsDirection, "IxsafenWelcomeFragment")
            back()

            val teaser = data.teasers.first()
            val workflow = ViewModelProvider(open(WorkflowFromNotificationDirection(teaser.workflowId, teaser.category), "WorkflowDetailsFragment"))[WorkflowDetailsViewModel::class.java]
            val details = start.await { workflow.getState().takeIf { !it.isLoading } }
            assertTrue(details.toString(), details.contentItems.toString().contains(teaser.title))
            back()

            open(UnlockDirection(forgotButtonVisible = false), "UnlockFragment")
        }
    }
}
