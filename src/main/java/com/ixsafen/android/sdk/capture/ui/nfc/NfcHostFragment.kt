package com.ixsafen.android.sdk.capture.ui.nfc

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads a document's chip over NFC: while shown, the NFC adapter is in
 * reader mode; a tag's ISO-DEP chip is asked for its travel-document application and its common
 * file and data group 1, which go to the [NfcHost] as [NfcHostResult.NfcScanSuccess]. No access
 * control (BAC/PACE) is done: its key comes from the document's MRZ, which the capture does not
 * read. A chip that refuses a command, a lost chip or a device without NFC leave the screen
 * showing that the chip was not read, with its Skip button ([NfcHostResult.NfcScanSkipped]);
 * a chip held again is read again.
 */
class NfcHostFragment : Fragment(), NfcAdapter.ReaderCallback {

    /** The screen that hosts the NFC screen, where its result goes. */
    interface NfcHost {
        fun onNfcHostResult(result: NfcHostResult)
    }

    /** The chip answered a command with a status other than 9000. */
    class ChipRefusedException(val statusWord: Int) : IOException("The chip refused the command: %04X".format(statusWord))

    private lateinit var status: TextView
    private lateinit var skip: Button
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            status = TextView(context).also { addView(it) }
            skip = Button(context).apply {
                text = "Skip"
                visibility = View.GONE
                setOnClickListener { deliver(NfcHostResult.NfcScanSkipped) }
            }.also { addView(it) }
        }

    override fun onResume() {
        super.onResume()
        val adapter = NfcAdapter.getDefaultAdapter(requireContext())
        if (adapter == null || !adapter.isEnabled) {
            notRead(null)
        } else {
            adapter.enableReaderMode(requireActivity(), this, READER_FLAGS, null)
        }
    }

    override fun onPause() {
        NfcAdapter.getDefaultAdapter(requireContext())?.takeIf { it.isEnabled }?.disableReaderMode(requireActivity())
        super.onPause()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onTagDiscovered(tag: Tag) {
        val isoDep = IsoDep.get(tag) ?: return
        disposables.add(
            Single.fromCallable { read(isoDep) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deliver(NfcHostResult.NfcScanSuccess(it)) }, ::notRead)
        )
    }

    private fun notRead(error: Throwable?) {
        status.text = error?.message ?: "NFC is not available"
        skip.visibility = View.VISIBLE
    }

    private fun deliver(result: NfcHostResult) =
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<NfcHost>().first().onNfcHostResult(result)

    private fun read(isoDep: IsoDep): JsonObject = try {
        isoDep.connect()
        command(isoDep, SELECT_MRTD_APPLICATION)
        JsonObject(FILES.mapValues { (_, shortId) -> JsonPrimitive(Base64.encodeToString(readFile(isoDep, shortId), Base64.NO_WRAP)) })
    } finally {
        runCatching { isoDep.close() }
    }

    /** Reads an elementary file by its short id: its TLV header first, for the length, then the rest. */
    private fun readFile(isoDep: IsoDep, shortId: Int): ByteArray {
        val head = command(isoDep, byteArrayOf(0x00, 0xB0.toByte(), (0x80 or shortId).toByte(), 0x00, 0x04))
        val length = when (val first = head[1].toInt() and 0xFF) {
            0x81 -> 3 + (head[2].toInt() and 0xFF)
            0x82 -> 4 + ((head[2].toInt() and 0xFF) shl 8 or (head[3].toInt() and 0xFF))
            else -> 2 + first
        }
        val file = ByteArrayOutputStream().apply { write(head) }
        while (file.size() < length) {
            val offset = file.size()
            val chunk = minOf(CHUNK, length - offset)
            file.write(command(isoDep, byteArrayOf(0x00, 0xB0.toByte(), (offset shr 8).toByte(), offset.toByte(), chunk.toByte())))
        }
        return file.toByteArray()
    }

    /** Sends a command; the answer's data, once its status word is 9000. */
    private fun command(isoDep: IsoDep, apdu: ByteArray): ByteArray {
        val answer = isoDep.transceive(apdu)
        if (answer.size < 2) throw IOException("The chip gave no status")
        val statusWord = (answer[answer.size - 2].toInt() and 0xFF) shl 8 or (answer[answer.size - 1].toInt() and 0xFF)
        if (statusWord != 0x9000) throw ChipRefusedException(statusWord)
        return answer.copyOf(answer.size - 2)
    }

    sealed class NfcHostResult {
        /** The chip was read; nfcData holds its data groups as the backend takes them. */
        class NfcScanSuccess(val nfcData: JsonObject) : NfcHostResult()

        object Exit : NfcHostResult()

        object ExitIxsafenFlow : NfcHostResult()

        object NfcScanSkipped : NfcHostResult()
    }

    private companion object {
        const val READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        const val CHUNK = 0xE0

        /** SELECT by name of the eMRTD application, AID A0000002471001 */
        val SELECT_MRTD_APPLICATION = byteArrayOf(
            0x00, 0xA4.toByte(), 0x04, 0x0C, 0x07,
            0xA0.toByte(), 0x00, 0x00, 0x02, 0x47, 0x10, 0x01,
        )

        /** The files read, by the names the upload gives them, with their short ids. */
        val FILES = mapOf("ef_com" to 0x1E, "dg1" to 0x01)
    }
}
