package com.ixsafen.android.sdk.capture.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.flow.NfcArguments
import com.ixsafen.android.sdk.capture.ui.camera.CaptureFragment
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessHost
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.ixsafen.android.sdk.capture.ui.options.DocumentCaptureStep
import com.ixsafen.android.sdk.capture.ui.options.FaceCaptureStep
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.R
import com.ixsafen.workflow.databinding.IxsafenOrchestrationFragmentBinding
import com.ixsafen.workflow.internal.ui.FaceLivenessIntroFragment
import kotlinx.serialization.json.Json

/**
 * The classic capture: runs the custom flow of the [IxsafenConfig] that the client's createIntent
 * put in [EXTRA_CONFIG], step by step on the capture screens ([IxsafenCaptureFragment]), and ends
 * with RESULT_OK at its final step, RESULT_CANCELED when the user leaves or the config has no step.
 */
class IxsafenCaptureActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, IxsafenCaptureFragment()).commit()
        }
    }

    companion object {
        const val EXTRA_CONFIG = "com.ixsafen.android.sdk.capture.CONFIG"

        /** The result's [Captures], read by the client's handleActivityResult. */
        const val EXTRA_CAPTURES = "com.ixsafen.android.sdk.capture.CAPTURES"
    }
}

/**
 * Hosts the flow's capture screens in the workflow's container layout: a document's front (and
 * back, when the document has one), the face step's intro, then its photo or its video with the
 * video's confirmation; each screen's upload moves the flow on.
 */
internal class IxsafenCaptureFragment : Fragment(), CaptureFragment.CaptureHost, LivenessHost {
    override lateinit var sdkComponent: SdkComponent
    private lateinit var config: IxsafenConfig
    private var step = -1
    private var waiting: Pair<CaptureType, Fragment>? = null

    private val permissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
        val (_, screen) = waiting ?: return@registerForActivityResult
        if (answers.isNotEmpty() && answers.values.all { it }) show(screen) else close(Activity.RESULT_CANCELED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        config = requireNotNull(BundleCompat.getSerializable(requireActivity().intent.extras ?: Bundle.EMPTY, IxsafenCaptureActivity.EXTRA_CONFIG, IxsafenConfig::class.java))
        sdkComponent = SdkComponent.create(context, config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(FaceLivenessIntroFragment.REQUEST_KEY, this) { _, _ ->
            face(config.flowSteps[step] as FaceCaptureStep)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        IxsafenOrchestrationFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A config with no steps has nothing to capture: the caller's listener takes it as the user's exit.
        if (savedInstanceState == null) if (config.flowSteps.isEmpty()) close(Activity.RESULT_CANCELED) else next()
    }

    /** The flow's next step; past the last, or at the final step, the flow is completed. */
    private fun next() {
        when (val flowStep = config.flowSteps.getOrNull(++step)) {
            is DocumentCaptureStep -> capture(CaptureType.DOCUMENT, DocumentCaptureScreen(
                CaptureStepDataBundle(CaptureType.DOCUMENT, flowStep.documentType, flowStep.countryCode, flowStep.documentFormat, flowStep.docSide),
                flowStep.docSide == DocSide.FRONT,
                NfcArguments(config.nfcOptions),
            ).createFragment())
            is FaceCaptureStep -> if (flowStep.showIntro) show(FaceLivenessIntroFragment()) else face(flowStep)
            else -> close(Activity.RESULT_OK)
        }
    }

    private fun face(flowStep: FaceCaptureStep) = capture(
        flowStep.captureType,
        if (flowStep.captureType == CaptureType.VIDEO) LivenessCaptureScreen.createFragment() else SelfieCaptureScreen.createFragment(),
    )

    /** Shows a capture [screen] once the permissions its [type] needs are granted, asking for them first. */
    private fun capture(type: CaptureType, screen: Fragment) {
        val manager = RuntimePermissionsManager(requireContext(), SharedPreferencesDataSource(requireContext(), Json))
        if (manager.hasPermissionsForCaptureType(type)) return show(screen)
        waiting = type to screen
        permissions.launch(manager.requiredPermissions(type).toTypedArray())
    }

    private fun show(screen: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commit()
    }

    private fun close(resultCode: Int, captures: Captures? = null) {
        requireActivity().apply { setResult(resultCode, captures?.let { Intent().putExtra(IxsafenCaptureActivity.EXTRA_CAPTURES, it) }) }.finish()
    }

    override fun onDocumentCaptureResult(result: DocumentCaptureScreen.DocumentCaptureResult) {
        val completed = result as DocumentCaptureScreen.DocumentCaptureResult.Completed
        val data = completed.documentData
        // A workflow's launch asks for one side, which its processor takes from the result.
        if (config.workflowRunId != null) return close(Activity.RESULT_OK, Captures(document = completed))
        if (completed.documentSide == DocSide.FRONT && DocumentConfigurationManager().backSideCaptureNeeded(requireNotNull(data.documentType), data.genericDocPages)) {
            show(DocumentCaptureScreen(data.copy(docSide = DocSide.BACK), false, NfcArguments(config.nfcOptions)).createFragment())
        } else {
            next()
        }
    }

    override fun onSelfieCaptureResult(result: SelfieCaptureScreen.SelfieCaptureResult) = next()

    /** The classic flow has no proof-of-address step. */
    override fun onPoaResult(result: PoaHostFragment.PoaResult) = Unit

    override fun onLivenessCaptureResult(result: LivenessCaptureScreen.LivenessCaptureResult) {
        val completed = result as LivenessCaptureScreen.LivenessCaptureResult.Completed
        // A workflow's launch hands the recording back: the workflow confirms and uploads it on its own screen.
        if (config.workflowRunId != null) return close(Activity.RESULT_OK, Captures(livenessVideo = completed))
        show(LivenessConfirmationFragment.newInstance(completed.videoPath, true))
    }

    override fun onLivenessConfirmationResult(result: LivenessConfirmationFragment.LivenessConfirmationResult) = when (result) {
        is LivenessConfirmationFragment.LivenessConfirmationResult.VideoUploadedSuccessfully -> next()
        LivenessConfirmationFragment.LivenessConfirmationResult.Exit -> show(LivenessCaptureScreen.createFragment())
        is LivenessConfirmationFragment.LivenessConfirmationResult.OnError -> close(Activity.RESULT_FIRST_USER)
    }
}
