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
 * ISO-DEP chip without access control (as ICAO allows), holding the document's [files] that the test made, by
 * file id (EF.COM 011E, DG1 0101, ...). It answers the selection of the ICAO travel-document application (AID
 * A0000002471001), SELECT of an elementary file by its id, READ BINARY of the selected file by offset and of a
 * file by its short id (the file id's low byte, as ICAO numbers them), with 6A82 (file not found) for files it
 * lacks and 6D00 (not supported) for any other command. A [refusing] chip answers the application's selection
 * and refuses every other command with 6982 (security status not satisfied), as a chip that asks for access
 * control does. [tag] makes the tag that a reader is handed; tests list [Chip] in their @Config shadows.
 * [commands] keeps each command and its answer, in hex.
 */
object NfcChipStandIn {
    val commands = CopyOnWriteArrayList<Pair<String, String>>()

    @Volatile
    var files: Map<Int, ByteArray> = emptyMap()

    @Volatile
    var refusing = false

    private var selected: ByteArray? = null

    private const val ISO_DEP = 3 // TagTechnology.ISO_DEP
    private const val SELECT_MRTD_APPLICATION = "00A4040C07A0000002471001"

    fun tag(): Tag = ReflectionHelpers.callStaticMethod(Tag::class.java, "createMockTag",
        from(ByteArray::class.java, byteArrayOf(0x08, 0x12, 0x34, 0x56)), from(IntArray::class.java, intArrayOf(ISO_DEP)),
        from(Array<Bundle>::class.java, arrayOf(Bundle())), from(Long::class.javaPrimitiveType, 0L))

    /** The chip's answer to [command]: the data, if any, and the status word. */
    private fun answer(command: ByteArray): ByteArray {
        val hex = command.joinToString("") { "%02X".format(it) }
        if (hex == SELECT_MRTD_APPLICATION) return status(0x9000)
        if (refusing) return status(0x6982)
        val (ins, p1, p2) = (1..3).map { command[it].toInt() and 0xFF }
        return when {
            ins == 0xA4 && p1 == 0x02 && command.size >= 7 -> {
                val id = (command[5].toInt() and 0xFF) shl 8 or (command[6].toInt() and 0xFF)
                files[id]?.let { selected = it; status(0x9000) } ?: status(0x6A82)
            }
            ins == 0xB0 && command.size == 5 -> {
                val file = (if (p1 and 0x80 != 0) files[0x0100 or (p1 and 0x1F)]?.also { selected = it } else selected)
                    ?: return status(0x6A82)
                val offset = if (p1 and 0x80 != 0) p2 else p1 shl 8 or p2
                if (offset > file.size) return status(0x6B00)
                val length = (command[4].toInt() and 0xFF).takeIf { it != 0 } ?: 256
                file.copyOfRange(offset, minOf(file.size, offset + length)) + status(0x9000)
            }
            ins == 0xA4 -> status(0x6A82)
            else -> status(0x6D00)
        }
    }

    private fun status(word: Int) = byteArrayOf((word shr 8).toByte(), word.toByte())

    @Implements(IsoDep::class)
    class Chip : ShadowIsoDep() {
        @Implementation
        override fun transceive(data: ByteArray): ByteArray {
            val answer = answer(data)
            commands += data.joinToString("") { "%02X".format(it) } to answer.joinToString("") { "%02X".format(it) }
            return answer
        }
    }
}
