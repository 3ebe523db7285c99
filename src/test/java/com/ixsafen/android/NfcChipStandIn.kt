package com.ixsafen.android

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/**
 * Stand-in for an NFC tag (tests only; a document's chip can't be had under Robolectric): a travel document's
 * ISO-DEP chip that does only what it can: it answers the selection of the ICAO travel-document application
 * (AID A0000002471001) with 9000, and refuses every other command with 6982 (security status not satisfied),
 * as a chip does before access control (BAC/PACE), which it can't do. [tag] makes the tag that a reader is
 * handed; tests list [Chip] in their @Config shadows. [commands] keeps each command and its answer, in hex.
 */
object NfcChipStandIn {
    val commands = CopyOnWriteArrayList<Pair<String, String>>()

    private const val ISO_DEP = 3 // TagTechnology.ISO_DEP
    private const val SELECT_MRTD_APPLICATION = "00A4040C07A0000002471001"

    fun tag(): Tag = ReflectionHelpers.callStaticMethod(Tag::class.java, "createMockTag",
        from(ByteArray::class.java, byteArrayOf(0x08, 0x12, 0x34, 0x56)), from(IntArray::class.java, intArrayOf(ISO_DEP)),
        from(Array<Bundle>::class.java, arrayOf(Bundle())), from(Long::class.javaPrimitiveType, 0L))

    @Implements(IsoDep::class)
    class Chip : ShadowIsoDep() {
        @Implementation
        override fun transceive(data: ByteArray): ByteArray {
            val command = data.joinToString("") { "%02X".format(it) }
            val answer = if (command == SELECT_MRTD_APPLICATION) "9000" else "6982"
            commands += command to answer
            return answer.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }
    }
}
