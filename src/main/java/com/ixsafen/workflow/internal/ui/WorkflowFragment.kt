/*
 * Builds the session's dependency graph from the WorkflowConfig in its arguments, then links
 * Android to WorkflowViewModel. Lifecycle steps, back presses, back stack changes, child screens'
 * results and capture activity results become calls or UI events on the view model. In the other
 * direction it launches the capture activities the view model asks for and closes the activity
 * with the view model's result. Child fragments such as WorkflowLoadingFragment inject themselves
 * from this fragment's component.
 */
package com.ixsafen.workflow.internal.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.ixsafen.android.sdk.capture.ui.camera.CaptureFragment
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessHost
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.hosted.web.module.HostedWebModuleFragment
import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.R
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.databinding.IxsafenOrchestrationFragmentBinding
import com.ixsafen.workflow.internal.di.DaggerWorkflowComponent
import com.ixsafen.workflow.internal.di.WorkflowComponent
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.WorkflowResult
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowFragment
import com.ixsafen.workflow.internal.utils.WorkflowIntentLauncher
import com.ixsafen.workflow.internal.workflow.model.CaptureResult
import com.ixsafen.workflow.internal.workflow.model.DocumentUploadPayload
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Hosts the workflow's screens and passes the user's actions to WorkflowViewModel. When the view
 * model gives its result, the activity closes with it.
 */
internal class WorkflowFragment : Fragment(), CaptureFragment.CaptureHost, NfcHostFragment.NfcHost, HostedWebModuleFragment.Host, LivenessHost, MotionHostFragment.Host {

    @Inject
    lateinit var viewModel: WorkflowViewModel

    @Inject
    lateinit var workflowIntentLauncherFactory: WorkflowIntentLauncher.Factory

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigationManagerHolder: NavigationManagerHolder

    /**
     * Read by child screens in their own onAttach, after this fragment's onAttach has set it.
     */
    lateinit var component: WorkflowComponent

    override lateinit var sdkComponent: SdkComponent

    /**
     * Set in onCreate from the injected factory around the capture launcher registered there.
     */
    private lateinit var workflowIntentLauncher: WorkflowIntentLauncher
    private val viewDisposables = CompositeDisposable()

    /**
     * Runs before onCreate, so the fields used there are injected by then. Each attach builds a
     * fresh SdkComponent and WorkflowComponent, so a recreated fragment gets a new view model
     * rather than the old one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException when the arguments lack the config that newInstance puts
        // there.
        val workflowConfig = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_CONFIG, WorkflowConfig::class.java))
        val ixsafenConfig = IxsafenConfig.builder(context)
            .withSDKToken(workflowConfig.sdkToken)
            .withWorkflowRunId(workflowConfig.workflowRunId)
            .build()
        sdkComponent = SdkComponent.create(context, ixsafenConfig)
        component = DaggerWorkflowComponent.factory().create(sdkComponent)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires.
        // The capture client decodes the result code and data and reports to
        // captureResultListener.
        val captureLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                IxsafenFactory.create(requireContext()).client.handleActivityResult(result.resultCode, result.data, captureResultListener)
            }
        workflowIntentLauncher = workflowIntentLauncherFactory.create(captureLauncher)
        // Tied to this fragment's lifecycle: it takes back presses only while the fragment is
        // started and is removed on destroy, so back goes to the view model instead of closing the
        // activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) { viewModel.onBackPressed() }
        // The screens' results reach the view model as its UI events.
        childFragmentManager.setFragmentResultListener(RetryWorkflowFragment.REQUEST_KEY, this) { _, _ ->
            viewModel.onUIEvent(UIEvent.OnFragmentResult.OnWorkflowRetryClick)
        }
        childFragmentManager.setFragmentResultListener(FaceLivenessIntroFragment.REQUEST_KEY, this) { _, _ ->
            viewModel.onUIEvent(UIEvent.OnFragmentResult.OnFaceLivenessIntroFragmentResult)
        }
        viewModel.onUIEvent(UIEvent.OnCreate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        IxsafenOrchestrationFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder works on the child fragment manager only while a view exists; onDestroyView
        // detaches it, so a new view attaches it again here.
        navigationManagerHolder.attach(childFragmentManager, R.id.fragment_container)
        viewDisposables.add(
            navigationManagerHolder.backstackChanges.subscribe { viewModel.onUIEvent(UIEvent.OnBackstackChange(it)) }
        )
        // Launching activities and finishing the activity must happen on the main thread, so both
        // streams move to the UI scheduler.
        viewDisposables.add(viewModel.captureActivityLaunches.observeOn(schedulersProvider.ui).subscribe(workflowIntentLauncher::launchCaptureActivity))
        viewDisposables.add(viewModel.result.observeOn(schedulersProvider.ui).subscribe(::closeWith))
    }

    override fun onStart() {
        super.onStart()
        viewModel.onUIEvent(UIEvent.OnStart)
    }

    override fun onStop() {
        viewModel.onUIEvent(UIEvent.OnStop)
        super.onStop()
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so a later view, after returning
        // from the back stack, can add its subscriptions; after dispose each new one would be
        // disposed at once.
        viewDisposables.clear()
        navigationManagerHolder.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model is injected, not kept by a ViewModelProvider, so this fragment ends it
        // itself. That also happens on configuration changes.
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Each host callback wraps a child screen's result in its matching UIEvent and passes it on,
     * without acting on it.
     */
    override fun onDocumentCaptureResult(result: DocumentCaptureScreen.DocumentCaptureResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnDocumentCaptureFragmentResult(result))
    }

    override fun onSelfieCaptureResult(result: SelfieCaptureScreen.SelfieCaptureResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnFaceSelfieCaptureFragmentResult(result))
    }

    override fun onPoaResult(result: PoaHostFragment.PoaResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnPoaSubmissionResult(result))
    }

    override fun onNfcHostResult(result: NfcHostFragment.NfcHostResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnNfcFlowResult(result))
    }

    override fun onLivenessCaptureResult(result: LivenessCaptureScreen.LivenessCaptureResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnFaceLivenessCaptureFragmentResult(result))
    }

    override fun onMotionResult(result: MotionHostFragment.AvcHostResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnMotionResult(result))
    }

    override fun onHostedWebModuleResult(result: HostedWebModuleResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.OnHostedWebModuleResult(result))
    }

    override fun onLivenessConfirmationResult(result: LivenessConfirmationFragment.LivenessConfirmationResult) {
        viewModel.onUIEvent(UIEvent.OnFragmentResult.LivenessConfirmationFragmentResult(result))
    }

    /**
     * Completed gives RESULT_OK with no data. UserExited gives RESULT_CANCELED with the exit
     * code's name under EXTRA_EXIT_CODE. Failed gives RESULT_ERROR with the exception's message,
     * which may be null, under EXTRA_ERROR_MESSAGE.
     */
    private fun closeWith(result: WorkflowResult) {
        val activity = requireActivity()
        when (result) {
            WorkflowResult.Completed -> activity.setResult(Activity.RESULT_OK)
            is WorkflowResult.UserExited -> activity.setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra(IxsafenWorkflow.EXTRA_EXIT_CODE, result.exitCode.name)
            )
            is WorkflowResult.Failed -> activity.setResult(
                IxsafenWorkflow.RESULT_ERROR,
                Intent().putExtra(IxsafenWorkflow.EXTRA_ERROR_MESSAGE, result.exception.message)
            )
        }
        // setResult comes first because the caller receives only a result set before finish.
        activity.finish()
    }

    /**
     * A capture activity's result: its capture goes to the processor that waits for it, as the
     * activity's result event; an exit or error ends the workflow.
     */
    private val captureResultListener = object : Ixsafen.IxsafenResultListener {
        // A document and a liveness video may both be present: each sends its own OnActivityResult
        // event, document first, and with neither nothing is sent. The document payload is
        // ScannedNfcPayload when NFC properties came back, otherwise UploadedArtifactPayload, and
        // its data is copied with docSide set from documentSide.
        override fun userCompleted(captures: Captures) {
            captures.document?.let {
                val payload = it.nfcProperties?.let { nfc -> DocumentUploadPayload.ScannedNfcPayload(it.uploadId, it.videoUploadId, nfc, it.isNfcSupported) }
                    ?: DocumentUploadPayload.UploadedArtifactPayload(it.uploadId, it.videoUploadId)
                viewModel.onUIEvent(UIEvent.OnActivityResult(CaptureResult.DocumentUpload(it.documentData.copy(docSide = it.documentSide), payload)))
            }
            captures.livenessVideo?.let { viewModel.onUIEvent(UIEvent.OnActivityResult(CaptureResult.FaceUploadVideo(it.videoPath, it.performedChallenges))) }
        }

        override fun userExited(exitCode: ExitCode) = viewModel.onExit(exitCode)

        override fun onError(exception: IxsafenException) = viewModel.handleExceptions(exception)
    }

    companion object {
        private const val ARG_CONFIG = "workflow_config"

        /**
         * The config travels in the arguments so the rebuilt fragment still has it after
         * recreation.
         */
        fun newInstance(workflowConfig: WorkflowConfig) = WorkflowFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CONFIG, workflowConfig) }
        }
    }
}
