package com.welrora.nfc.internal

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.welrora.core.location.LocationProvider
import com.welrora.nfc.NfcScannerCallback
import com.welrora.nfc.NfcScannerConfig
import com.welrora.nfc.NfcScannerError
import com.welrora.nfc.NfcScannerStep
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class NfcTagReaderParams(
    val activity: Activity,
    val config: NfcScannerConfig,
    val callback: NfcScannerCallback,
)

/**
 * Stand-in for the chip reader (the NFC reader is a device): it finds an ICAO travel document chip,
 * selects its application and asks for its first file (EF.COM) without access control (BAC/PACE),
 * which it can't do: a chip that refuses the read (security status not satisfied) ends in
 * AUTHENTICATION_FAILED; no data groups are read.
 */
internal class NfcTagReader(
    private val params: NfcTagReaderParams,
    private val callback: NfcScannerCallback,
    val locationProvider: LocationProvider,
) : NfcAdapter.ReaderCallback, CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onTagDiscovered(tag: Tag) {
        val isoDep = IsoDep.get(tag)
        launch {
            if (isoDep == null) {
                callback.onError(NfcScannerError.UNKNOWN)
                return@launch
            }
            callback.onStep(NfcScannerStep.DOCUMENT_FOUND)
            val error = withContext(Dispatchers.IO) { read(isoDep) }
            callback.onError(error)
        }
    }

    private fun read(isoDep: IsoDep): NfcScannerError = try {
        isoDep.connect()
        val response = isoDep.transceive(SELECT_MRTD_APPLICATION)
        val selected = response.size >= 2 &&
            response[response.size - 2] == 0x90.toByte() && response[response.size - 1] == 0x00.toByte()
        val refused = selected && isoDep.transceive(READ_EF_COM).takeLast(2) == listOf(0x69.toByte(), 0x82.toByte())
        if (refused) NfcScannerError.AUTHENTICATION_FAILED else NfcScannerError.UNKNOWN
    } catch (e: IOException) {
        NfcScannerError.CONNECTION_LOST
    } finally {
        runCatching { isoDep.close() }
    }

    private companion object {
        /** SELECT by name of the eMRTD application, AID A0000002471001 */
        val SELECT_MRTD_APPLICATION = byteArrayOf(
            0x00, 0xA4.toByte(), 0x04, 0x0C, 0x07,
            0xA0.toByte(), 0x00, 0x00, 0x02, 0x47, 0x10, 0x01,
        )

        /** READ BINARY of EF.COM by its short file id (1E), in the clear */
        val READ_EF_COM = byteArrayOf(0x00, 0xB0.toByte(), 0x9E.toByte(), 0x00, 0x00)
    }
}
