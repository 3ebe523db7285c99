/*
 * Base activity that reads a document over NFC in reader mode and reports steps and errors through
 * a callback. onCreate builds a component from the subclass-supplied config, with this activity as
 * callback, and keeps the tag reader and callback it provides. On unsupported devices it tracks an
 * analytics event, reports UNKNOWN and finishes instead. onResume checks NFC, enables reader mode
 * and starts location updates. onPause undoes these and cancels the reader.
 */
package com.welrora.nfc

import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welrora.analytics.FourthlineAnalytics
import com.welrora.core.isDeviceUnsupported
import com.welrora.core.location.LocationProvider
import com.welrora.nfc.internal.NfcAnalyticsEvent
import com.welrora.nfc.internal.NfcComponent
import com.welrora.nfc.internal.NfcScannerCallbackImpl
import com.welrora.nfc.internal.NfcScannerComponent
import com.welrora.nfc.internal.NfcTagReader
import com.welrora.nfc.internal.NfcTagReaderParams
import kotlinx.coroutines.cancel

abstract class NfcScannerActivity : AppCompatActivity(), NfcScanner, NfcScannerCallback,
    NfcScannerDataSource {

    private lateinit var nfcTagReader: NfcTagReader

    private lateinit var callback: NfcScannerCallbackImpl

    private fun createComponent(): NfcScannerComponent {

        // config comes from NfcScannerDataSource, which subclasses implement, and the activity
        // itself is the callback.
        return NfcComponent.builder()
            .nfcTagReaderParams(
                NfcTagReaderParams(
                    this,
                    config,
                    callback = this
                )
            )
            .build()
    }

    /**
     * Read through the tag reader, so nfcTagReader must already be set.
     */
    private val locationProvider: LocationProvider
        get() = nfcTagReader.locationProvider

    private fun checkNfcAvailability() {

        val c = callback

        // Returning here keeps NFC_NOT_ENABLED from also being reported when there is no adapter.
        if (!isNfcSupported()) {

            c.onError(NfcScannerError.NFC_NOT_SUPPORTED)

            return
        }

        if (!isNfcEnabled()) {

            c.onError(NfcScannerError.NFC_NOT_ENABLED)

        }
    }

    private val nfcAdapter: NfcAdapter?
        get() = (getSystemService(NFC_SERVICE) as NfcManager?)?.let { nfcManager ->

            nfcManager.defaultAdapter
        }

    private fun enableNfcReaderMode() {

        if (isNfcEnabled()) {

            // Listens for NFC-A and NFC-B tags, skips the NDEF check and platform sounds, and
            // hands tags to nfcTagReader.
            nfcAdapter?.enableReaderMode(
                this,
                nfcTagReader,
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                null
            )

            callback.onStep(NfcScannerStep.LOOKING_FOR_DOCUMENT)

        }
    }

    private fun disableNfcReaderMode() {

        if (isNfcEnabled()) {
            nfcAdapter?.disableReaderMode(this)
        }
    }

    /**
     * A missing adapter counts as disabled.
     */
    open fun isNfcEnabled() = nfcAdapter?.isEnabled ?: false

    open fun isNfcSupported() = nfcAdapter != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isDeviceUnsupported()) {

            createComponent().let { component ->

                nfcTagReader = component.nfcTagReader()
                callback = component.callback()

            }

        } else {

            // With no analytics interface set, the safe call skips tracking.
            FourthlineAnalytics.analyticsInterface?.trackNew(NfcAnalyticsEvent)

            onError(NfcScannerError.UNKNOWN)

            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        checkNfcAvailability()
        enableNfcReaderMode()

        locationProvider.startUpdates()
    }

    override fun onPause() {
        super.onPause()

        disableNfcReaderMode()

        locationProvider.stopUpdates()

        // Cancels the reader's coroutine work so nothing keeps reading while paused.
        nfcTagReader.cancel()
    }
}
