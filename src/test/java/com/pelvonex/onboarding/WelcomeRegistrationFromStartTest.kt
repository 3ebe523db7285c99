package com.pelvonex.onboarding

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.pelvonex.onboarding.ui.configuration.ConfigurationActivity
import com.pelvonex.onboarding.ui.configuration.ConfigurationFragment
import com.pelvonex.onboarding.ui.configuration.ConfigurationViewModel
import com.pelvonex.registration.country.ui.confirm.CountryConfirmationViewModel
import com.pelvonex.registration.country.ui.select.CountrySelectViewModel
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
 * The registration part's jobs from a new user's start with the welcome screen on, against the local
 * server: the welcome carousel, the start's country configuration, a blocked country and the
 * registration by e-mail, password and consents up to the new account's sign-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class WelcomeRegistrationFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a new user sees the welcome screen, starts in Spain, meets a blocked country and registers by e-mail`() {
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            var root = start.toWelcome(server)
            fun <T : androidx.lifecycle.ViewModel> model(screen: String, type: Class<T>): T {
                start.await { start.screen(root)?.takeIf { it == screen } }
                return ViewModelProvider(start.resumed(root, screen))[type]
            }

            // The welcome screen: its carousel shows the server's slides.
            val welcome = model("WelcomeFragment", WelcomeViewModel::class.java)
            val slides = start.await { welcome.stateFlow.value.takeIf { !it.showLoading } }.carouselItems
            assertEquals(data.registration.carousel.map { it.header }, slides.map { it.header })

            // Configure the start: the configuration screen offers the countries of the remote
            // config's onboarding addresses and Spain; accepting Spain starts the app over with it
            // as the start's country.
            val settings = start.start(Intent(start.app, ConfigurationActivity::class.java))
            val configuration = ViewModelProvider(start.await {
                settings.supportFragmentManager.fragments.firstOrNull { it is ConfigurationFragment && it.isResumed }
            })[ConfigurationViewModel::class.java]
            assertEquals(setOf("RO", "ES"), start.await { configuration.stateFlow.value.availableCountries.takeIf { it.isNotEmpty() } })
            // Its drop-down (showing the selected Romania) opens the menu, where Spain is chosen, then Accept.
            start.await { click(settings.window.decorView, "RO") }
            start.await { start.click("ES") }
            start.await { configuration.stateFlow.value.takeIf { it.selected == "ES" && !it.isExpanded } }
            start.await { click(settings.window.decorView, "Accept") }
            val restart = start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
            }
            assertEquals("ES", restart.getStringExtra("country_code"))
            root.finish()
            settings.finish()
            root = start.start(restart) as SingleRootActivity

            // Open an account from the welcome screen: the country confirmation suggests the
            // start's country.
            model("WelcomeFragment", WelcomeViewModel::class.java)
            start.await { click(start.resumed(root, "WelcomeFragment").requireView(), "Open account") }
            val spain = model("CountryConfirmationFragment", CountryConfirmationViewModel::class.java)
            assertEquals("Spain", start.await { spain.stateFlow.value.countryItem.takeIf { it.name.isNotEmpty() } }.name)

            // A blocked country: another country from the server's list, the United States, is one
            // the server blocks, and its notice opens; its Start again button leads back to the welcome
            // screen, whose Open account opens the confirmation again.
            fun choose(confirmation: CountryConfirmationViewModel, name: String): CountryConfirmationViewModel {
                start.await { click(start.resumed(root, "CountryConfirmationFragment").requireView(), "Choose another country") }
                model("CountrySelectFragment", CountrySelectViewModel::class.java)
                // The country is searched by its name and its row tapped.
                val list = start.resumed(root, "CountrySelectFragment").requireView()
                start.await { type(list, name, "Search country") }
                start.await { click(list, name) }
                start.await { start.screen(root)?.takeIf { it == "CountryConfirmationFragment" } }
                return start.await {
                    ViewModelProvider(start.resumed(root, "CountryConfirmationFragment"))[CountryConfirmationViewModel::class.java]
                        .takeIf { it.stateFlow.value.countryItem.name == name }
                }
            }
            choose(spain, "United States")
            start.await { click(start.resumed(root, "CountryConfirmationFragment").requireView(), "Confirm") }
            start.await { start.screen(root)?.takeIf { it == "CountryBlockedFragment" } }
            start.await { click(start.resumed(root, "CountryBlockedFragment").requireView(), "Start again") }
            start.await { click(start.resumed(root, "WelcomeFragment").requireView(), "Open account") }

            // Register by e-mail, password and consents: Spain's flow leads the start's country to the
            // e-mail form; a new e-mail passes the server's check, a password the server's rules, and
            // the server's required consent is ticked.
            choose(model("CountryConfirmationFragment", CountryConfirmationViewModel::class.java), "Spain")
            start.await { click(start.resumed(root, "CountryConfirmationFragment").requireView(), "Confirm") }
            start.await { start.screen(root)?.takeIf { it == "EmailFragment" } }
            assertEquals("es", start.resumed(root, "EmailFragment").requireArguments().getString("countryCode"))
            val email = "nuria.new@example.com"
            start.await { type(start.resumed(root, "EmailFragment").requireView(), email, "E-mail") }
            start.await { click(start.resumed(root, "EmailFragment").requireView(), "Next") }
            start.await { start.screen(root)?.takeIf { it == "PasswordFragment" } }
            start.await { type(start.resumed(root, "PasswordFragment").requireView(), "Secret123", "Password") }
            start.await { click(start.resumed(root, "PasswordFragment").requireView(), "Next") }
            start.await { start.screen(root)?.takeIf { it == "ConsentsFragment" } }
            val consents = start.resumed(root, "ConsentsFragment").requireView()
            start.await { click(consents, data.registration.consents.first { it.required }.text) }
            start.await { click(consents, "Next") }

            // The account is created: the server keeps the new user with a real account in Spain's
            // currency, and the app signs in with the server's ticket and synchronizes to its main part.
            val user = start.await { data.users.firstOrNull { it.email == email } }
            assertEquals(listOf("ES", "REAL"), listOf(user.country, user.accounts.single().server))
            val signedIn = start.start(start.await {
                shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == SingleRootActivity::class.java.name }
            }) as SingleRootActivity
            // The new account is open and its owner lives in Spain: the app shows the Spanish risk
            // disclaimer over its main part.
            start.await { start.screen(signedIn)?.takeIf { it == "SpanishDisclaimerFragment" } }
        }
    }
}
