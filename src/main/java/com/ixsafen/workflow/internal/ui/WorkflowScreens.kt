/*
 * Maps each workflow step to the Fragment the navigator shows: every type implements Screen, and
 * createFragment() builds a new fragment on each call. Data for a step travels either as arguments
 * to the fragment's factory or, where the fragment takes none, as properties held on the screen
 * object itself. The data classes compare by their fields, while the plain classes and the object
 * compare by identity.
 */
package com.ixsafen.workflow.internal.ui

import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.model.NFCOptions
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.nfc.model.NfcProperties
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.hosted.web.module.HostedWebModuleFragment
import com.ixsafen.hosted.web.module.model.HostedWebModuleModuleInfo
import com.ixsafen.workflow.internal.network.MotionTaskConfig
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowFragment
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowViewDescriptor

// The workflow's screens.

/** Shown while the workflow waits for the backend. */
internal object LoadingScreen : Screen {
    override fun createFragment(): Fragment = WorkflowLoadingFragment()
}

internal data class HostedWebModuleScreen(
    val moduleInfo: HostedWebModuleModuleInfo,
    val isDarkModeEnabled: Boolean,
) : Screen {
    override fun createFragment(): Fragment = HostedWebModuleFragment.newInstance(moduleInfo, isDarkModeEnabled)
}

internal data class RetryWorkflowScreen(val descriptor: RetryWorkflowViewDescriptor) : Screen {
    override fun createFragment(): Fragment = RetryWorkflowFragment.newInstance(descriptor)
}

/** Asks for the runtime permissions of a capture step. */
internal data class PermissionsScreen(val captureStepDataBundle: CaptureStepDataBundle) : Screen {
    /**
     * The fragment receives the whole screen rather than just the bundle, and reads
     * captureStepDataBundle from it.
     */
    override fun createFragment(): Fragment = PermissionsFragment(this)
}

internal class FaceLivenessIntroScreen : Screen {
    override fun createFragment(): Fragment = FaceLivenessIntroFragment()
}

internal class LivenessConfirmationScreen(
    val videoPath: String,
    val performedChallenges: LivenessPerformedChallenges,
    val showRecordedVideo: Boolean,
) : Screen {
    /**
     * Only videoPath and showRecordedVideo reach the fragment; performedChallenges stays on the
     * screen object.
     */
    override fun createFragment() = LivenessConfirmationFragment.newInstance(videoPath, showRecordedVideo)
}

internal class PoaScreen : Screen {
    override fun createFragment() = PoaHostFragment()
}

internal data class MotionScreen(val challenge: MotionTaskConfig) : Screen {
    /**
     * Of the whole MotionTaskConfig, only audioEnabled is handed to the fragment.
     */
    override fun createFragment() = MotionHostFragment.newInstance(challenge.audioEnabled)
}

internal class NfcFlowScreen(
    val documentType: DocumentType,
    val countryCode: CountryCode?,
    val nfcProperties: NfcProperties,
    val nfcOptions: NFCOptions.Enabled,
    val isSingleMediaUpload: Boolean,
) : Screen {
    /**
     * The fragment is built with no arguments; the document type, country, NFC settings and upload
     * mode are held on this screen object.
     */
    override fun createFragment() = NfcHostFragment()
}
