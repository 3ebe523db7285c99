package com.ixsafen.android.sdk.capture.model

/**
 * Whether documents are also read over NFC: not at all, when possible, or always.
 */
sealed class NFCOptions : java.io.Serializable {
    object Disabled : NFCOptions()

    sealed class Enabled(val isRequired: Boolean) : NFCOptions() {
        object Optional : Enabled(false)
        object Required : Enabled(true)
    }
}

fun NFCOptions.isRequired(): Boolean = this is NFCOptions.Enabled && isRequired
