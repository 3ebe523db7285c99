package com.pelvonex.onboarding

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.onboarding.legacy.registration.ui.demo.DemoRegistrationFragment
import com.pelvonex.onboarding.legacy.registration.ui.demo.DemoRegistrationViewModel
import com.pelvonex.registration.account.ui.AccountTypeSelectionFragmentArgs
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationViewModel
import com.pelvonex.registration.country.ui.select.CountrySelectViewModel
import com.pelvonex.xui.agreementline.AgreementLine
import com.pelvonex.welcome.ui.WelcomeViewModel
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account type choice and the legacy demo registration from a new user's start with the welcome
 * screen on, against the local server.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class DemoRegistrationFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a new user picks Poland and chooses a demo account, which the legacy demo form opens`() {
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            val root = start.toWelcome(server)
            fun <T : androidx.lifecycle.ViewModel> model(screen: String, type: Class<T>): T {
                start.await { start.screen(root)?.takeIf { it == screen } }
                return ViewModelProvider(start.resumed(root, screen))[type]
            }

            // Choose the account type: the welcome screen's open-account leads to the country
            // confirmation; Poland, picked from the server's list, takes the standard flow, whose
            // choice of account type carries the server's real-registration address.
            model("WelcomeFragment", WelcomeViewModel::class.java)
            start.await { click(start.resumed(root, "WelcomeFragment").requireView(), "Open account") }
            val suggested = model("CountryConfirmationFragment", CountryConfirmationViewModel::class.java)
            start.await { suggested.stateFlow.value.countryItem.takeIf { it.name.isNotEmpty() } }
            start.await { click(start.resumed(root, "CountryConfirmationFragment").requireView(), "Choose another country") }
            val select = model("CountrySelectFragment", CountrySelectViewModel::class.java)
            start.await { select.stateFlow.value.countryList.takeIf { it.isNotEmpty() } }
            // The country is searched by its name (the list shows few rows) and its row tapped.
            val list = start.resumed(root, "CountrySelectFragment").requireView()
            start.await { type(list, "Poland", "Search country") }
            start.await { click(list, "Poland") }
            start.await { start.screen(root)?.takeIf { it == "CountryConfirmationFragment" } }
            start.await {
                ViewModelProvider(start.resumed(root, "CountryConfirmationFragment"))[CountryConfirmationViewModel::class.java]
                    .takeIf { it.stateFlow.value.countryItem.name == "Poland" }
            }
            start.await { click(start.resumed(root, "CountryConfirmationFragment").requireView(), "Confirm") }
            start.await { start.screen(root)?.takeIf { it == "AccountTypeSelectionFragment" } }
            val choice = start.resumed(root, "AccountTypeSelectionFragment")
            assertEquals(data.registration.realLink, AccountTypeSelectionFragmentArgs.fromBundle(choice.requireArguments()).realUrl)
            start.await { click(choice.requireView(), "Demo account") }

            // The demo choice opens the legacy demo registration's form for the chosen country; its
            // consents come from the server's configuration (getDemoConsents).
            val form = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("DemoRegistrationActivity") == true }
            })
            assertEquals("pl", form.intent.getStringExtra("country_code"))
            val demo = ViewModelProvider(start.await {
                form.supportFragmentManager.fragments.firstOrNull { it is DemoRegistrationFragment && it.isResumed }
            })[DemoRegistrationViewModel::class.java]
            val agreements = start.await { demo.agreements.value?.takeIf { it.isNotEmpty() } }
            assertEquals(data.registration.consents.map { it.key }, agreements.map { it.id })


            // Open the demo account: the e-mail and a password are typed, the required consents ticked
            // and the form's open button tapped; the server creates the demo user with its demo
            // account in Poland's currency, and the app starts its root over, signed in to it.
            val page = start.await { form.supportFragmentManager.fragments.firstOrNull { it is DemoRegistrationFragment }?.view }
            val email = "pawel.demo@example.com"
            views(page).filterIsInstance<EditText>().first { it.hint == "E-mail" }.setText(email)
            views(page).filterIsInstance<EditText>().first { it.hint == "Password" }.setText("Demo1234")
            val required = data.registration.consents.filter { it.required }.map { it.key }
            views(page).filterIsInstance<AgreementLine>().filter { it.agreementData.id in required }.forEach { it.performClick() }
            start.await { views(page).filterIsInstance<AgreementLine>().filter { it.isAgreementChecked() }.takeIf { it.size == required.size } }
            views(page).filterIsInstance<TextView>().first { it.text == "Open demo account" }.performClick()
            val user = start.await { data.users.firstOrNull { it.email == email } }
            assertEquals(listOf("PL", "DEMO"), listOf(user.country, user.accounts.single().server))
            val root2 = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
            }) as SingleRootActivity
            start.await { start.screen(root2)?.takeIf { it == "TradingFragment" } }
        }
    }
}
