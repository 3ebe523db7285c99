/*
 * Checks the three machine readable zone layouts against specimen strings: the shared fields, the
 * check digits, a long document number and one altered digit. It also checks that a motion frame's
 * millisecond timestamp is written to JSON as a seconds string and read back unchanged.
 */
package com.welrora.core

import com.welrora.core.internal.MrzTd1
import com.welrora.core.internal.MrzTd2
import com.welrora.core.internal.MrzTd3
import com.welrora.core.internal.devicedata.MotionFrame
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The machine readable zone layouts a captured document is checked against, and the wire format
 * of the motion data sent with a capture.
 */
class MrzAndMotionDataTest {
    // ICAO 9303 specimens, lines joined
    private val td1 = "I<UTOD231458907<<<<<<<<<<<<<<<" + "7408122F1204159UTO<<<<<<<<<<<6" + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"
    /**
     * Two lines of 36 characters; td1 is three lines of 30 and td3 two lines of 44.
     */
    private val td2 = "I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<" + "D231458907UTO7408122F1204159<<<<<<<6"
    private val td3 = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<" + "L898902C36UTO7408122F1204159ZE184226B<<<<<10"

    @Test
    fun `each layout reads its fields and passes its check digits`() {
        // MrzTd3 is built from the 36-character string and MrzTd2 from the 44-character one. All
        // three hold the same person's data, so the same asserts fit each.
        listOf(MrzTd1(td1), MrzTd3(td2), MrzTd2(td3)).forEach { mrz ->
            assertEquals("UTO", mrz.issuingState())
            assertEquals("UTO", mrz.nationality())
            assertEquals("740812", mrz.birthDate())
            assertEquals("F", mrz.sex())
            assertEquals("120415", mrz.expiryDate())
            // A double filler separates the surname from the given names, and a single filler
            // inside the given names becomes a space.
            assertEquals("ERIKSSON" to "ANNA MARIA", mrz.names())
            assertTrue(mrz.isBirthDateValid())
            assertTrue(mrz.isExpiryDateValid())
            assertTrue(mrz.isCompositeValid())
        }
        assertEquals("D23145890", MrzTd1(td1).documentNumber())
        assertEquals("L898902C3", MrzTd2(td3).documentNumber())
        assertEquals("ZE184226B", MrzTd2(td3).optionalData())
    }

    @Test
    fun `a long TD1 document number drops its check digit from the overflow`() {
        // The document number does not fit its nine places. The filler where its check digit would
        // be marks an overflow, so the optional field holds "734", then the number's check digit
        // 9, then only fillers.
        val mrz = MrzTd1("I<UTOD23145890<7349<<<<<<<<<<<" + "7408122F1204159UTO<<<<<<<<<<<6" + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<")
        assertEquals("D23145890734", mrz.documentNumber())
        // Once the overflow and its check digit are taken, nothing is left for the optional data.
        assertEquals("", mrz.optionalData())
    }

    @Test
    fun `a changed field fails the composite check`() {
        // Changes the birth day from 12 to 13 but keeps the old check digit 2, so the field no
        // longer matches its digit.
        val altered = td3.replace("7408122F", "7408132F")
        assertFalse(MrzTd2(altered).isBirthDateValid())
        assertFalse(MrzTd2(altered).isCompositeValid())
    }

    @Test
    fun `motion timestamps go out as seconds with three decimals`() {
        val frame = MotionFrame(listOf(0.1), listOf(0.2), listOf(0.3), listOf(0.4), 90.0, 1234567890005)
        val json = Json.encodeToString(frame)
        // A timestamp of 1234567890005 ms is written as the quoted string "1234567890.005".
        assertTrue(json, json.contains("\"timestamp\":\"1234567890.005\""))
    }

    @Test
    fun `motion timestamps read back to the same milliseconds`() {
        val frame = MotionFrame(listOf(0.1), listOf(0.2), listOf(0.3), listOf(0.4), 90.0, 1023)
        // 1023 ms must come back as exactly 1023 after going out as seconds with three decimals,
        // so the round trip yields an equal frame.
        assertEquals(frame, Json.decodeFromString<MotionFrame>(Json.encodeToString(frame)))
    }
}
