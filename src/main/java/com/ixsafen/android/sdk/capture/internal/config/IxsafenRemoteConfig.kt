package com.ixsafen.android.sdk.capture.internal.config

/**
 * Feature switches of the SDK: the exit button in workflow screens, and capture screens shown as
 * fragments of the workflow rather than as separate activities.
 */
class IxsafenRemoteConfig(
    val isStudioUserFlowExitEnabled: Boolean = true,
    val isRefactoredCaptureEnabled: Boolean = true,
)
