package com.welrora.nfc.internal

import androidx.activity.ComponentActivity
import com.welrora.core.location.LocationProvider

internal interface NfcScannerComponent {
    fun nfcTagReader(): NfcTagReader

    fun callback(): NfcScannerCallbackImpl
}

/**
 * Builds the scanner's parts from the reader params: one callback wrapper shared by the reader and
 * the activity, and a location provider on the activity's result registry.
 */
internal object NfcComponent {
    fun builder() = Builder()

    class Builder {
        private var params: NfcTagReaderParams? = null

        fun nfcTagReaderParams(params: NfcTagReaderParams) = apply { this.params = params }

        fun build(): NfcScannerComponent {
            val params = checkNotNull(params) { "NfcTagReaderParams must be set" }
            val callback = NfcScannerCallbackImpl(params.callback)
            val activity = params.activity
            val registry = (activity as ComponentActivity).activityResultRegistry
            val reader = NfcTagReader(params, callback, LocationProvider(activity, registry))
            return object : NfcScannerComponent {
                override fun nfcTagReader() = reader

                override fun callback() = callback
            }
        }
    }
}
