package com.ixsafen.android.sdk.capture

/**
 * Why a flow ended without completing.
 */
enum class ExitCode {
    USER_LEFT_ACTIVITY,
}
