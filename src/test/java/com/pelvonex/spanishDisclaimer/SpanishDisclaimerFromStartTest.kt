/*
 * Drives the whole started app against a local server as the first user whose country is "ES", and
 * checks the disclaimer's accept path end to end. The test signs in, waits until the disclaimer
 * screen is shown, and checks that its title holds the disclaimer text from the stub data. It then
 * types that same text and presses the secondary button. It passes only once the trading screen
 * appears.
 */
package com.pelvonex.spanishDisclaimer

import com.pelvonex.spanishDisclaimer.databinding.SpanishDisclaimerFragmentBinding
import com.pelvonex.xmobile2.AppStart
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.nio.file.Paths
import java.time.Duration
import localserver.Data
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Spanish risk disclaimer a client living in Spain accepts after signing in to the started app. */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class SpanishDisclaimerFromStartTest {

    private val start = AppStart(Duration.ofSeconds(40))
    /**
     * The ports read from the stub file are replaced with a fresh Data.Ports() before any server
     * is built from this data.
     */
    private val data = Data.read(Paths.get("stubs/server/data.json")).apply { ports = Data.Ports() }

    @Test
    fun `a client living in Spain accepts the server's disclaimer after sign-in and reaches the market watch`() {
        val user = data.users.first { it.country == "ES" }
        // use closes the server when the block ends, including when an await or an assertion
        // throws.
        LocalServer(data, Paths.get("target/local-server")).use { server ->
            // A demo-only client's CRM status is open: the server's disclaimer is shown over the synchronization.
            val root = start.signIn(server, user)
            // The lambda yields null for any other screen name, so await gets a value only once
            // the disclaimer fragment is current.
            start.await { start.screen(root)?.takeIf { it == "SpanishDisclaimerFragment" } }
            val disclaimer = SpanishDisclaimerFragmentBinding.bind(start.resumed(root, "SpanishDisclaimerFragment").requireView())
            assertTrue(disclaimer.titleText.text.contains(data.spanishDisclaimer))
            // The text typed is exactly the data's disclaimer, so the consent is meant to match
            // the one the server sent.
            disclaimer.inputEditText.setText(data.spanishDisclaimer)
            disclaimer.secondaryButton.performClick()
            start.await { start.screen(root)?.takeIf { it == "TradingFragment" } }
        }
    }
}
