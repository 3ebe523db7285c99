/*
 * Checks that InstrumentLogoUseCase builds a logo URL by filling the remote-config pattern with
 * the instrument name, lower-cased and with dots turned into underscores. It also checks that a
 * blank name or a blank pattern gives no URL at all.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.logo.InstrumentLogoUseCase
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Logo URLs: the remote-config pattern with the instrument name in its file-name form.
 */
class InstrumentLogoRulesTest {

    /**
     * The repository is a dynamic proxy. It answers getStringValue for the
     * instrument_logo_url_android key with the given pattern, and every other call returns null,
     * so each test picks the pattern only through this argument.
     */
    private fun useCase(pattern: String) = InstrumentLogoUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IFirebaseRepository::class.java)) { _, method, args ->
            if (method.name == "getStringValue" && args[0] == "instrument_logo_url_android") pattern else null
        } as IFirebaseRepository,
    )

    @Test
    fun `the name goes into the pattern in lower case with dots as underscores, and a blank pattern or name gives none`() {
        val logos = useCase("https://logos.broker.example/{{value}}.png")
        // The {{value}} placeholder takes the file-name form of the name, so "ACKB.BE" becomes
        // ackb_be. A name without dots, such as DE30, is only lower-cased.
        assertEquals("https://logos.broker.example/ackb_be.png", logos.getLogoUrl("ACKB.BE"))
        assertEquals("https://logos.broker.example/de30.png", logos.getLogoUrl("DE30"))
        // A name made only of a space counts as blank, so null is returned even though the pattern
        // is set.
        assertNull(logos.getLogoUrl(" "))
        assertNull(useCase("").getLogoUrl("DE30"))
    }
}
