package com.ixsafen.android.sdk.capture.upload

/**
 * Why an upload or document creation failed.
 */
enum class ErrorType {
    NETWORK,
    GENERIC,
}
