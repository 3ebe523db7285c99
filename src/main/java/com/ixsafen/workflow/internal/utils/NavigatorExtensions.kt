package com.ixsafen.workflow.internal.utils

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.workflow.internal.ui.LoadingScreen

// Each of these ends the screens of the current task and leaves only the loading screen, under
// which the workflow waits for its next task.

internal fun Navigator.showLoading() = clearAndNavigateTo(LoadingScreen)

internal fun Navigator.showSubmissionProgress() = clearAndNavigateTo(LoadingScreen)

internal fun Navigator.finishNavigation() = clearAndNavigateTo(LoadingScreen)

internal fun Navigator.exitFlow() = clearAndNavigateTo(LoadingScreen)

/** Returns to the document capture screen, leaving the screens above it. */
internal fun Navigator.showCaptureScreen() = backTo { it is DocumentCaptureScreen }
