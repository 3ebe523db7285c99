/*
 * Defines the closed set of events the workflow UI can report: lifecycle steps, an activity result
 * wrapping a CaptureResult, back stack changes and back presses carrying a snapshot, and results
 * from individual screens. Screen results are grouped under OnFragmentResult, with permission
 * outcomes nested one level further. Because these hierarchies are sealed, a `when` over UIEvent,
 * OnFragmentResult or OnPermissionsScreenResult can be exhaustive without an else branch.
 */
package com.ixsafen.workflow.internal.ui.model

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import com.ixsafen.workflow.internal.workflow.model.CaptureResult

sealed class UIEvent {
	object OnCreate : UIEvent()

	object OnStart : UIEvent()

	object OnStop : UIEvent()

	data class OnActivityResult(
		val captureResult: CaptureResult
	) : UIEvent()

	/**
	 * The snapshot is typed List<*>, so its elements reach handlers untyped and must be cast.
	 * OnBackPressed carries the same shape, and only the event type tells the two apart.
	 */
	data class OnBackstackChange(val backstackSnapshot: List<*>) : UIEvent()

	data class OnBackPressed(val backstackSnapshot: List<*>) : UIEvent()

	sealed class OnFragmentResult : UIEvent() {
		data class LivenessConfirmationFragmentResult(val result: LivenessConfirmationFragment.LivenessConfirmationResult) : OnFragmentResult()
		data class DocumentSelectionFragmentResult(
			val documentType: DocumentType,
			val countryCode: CountryCode
		) : OnFragmentResult()

		/**
		 * The country code is private, so code outside this class cannot read it back from the
		 * event.
		 */
		data class CountrySelectionFragmentResult(private val countryCode: CountryCode) : OnFragmentResult()
		object OnFaceSelfieIntroFragmentResult : OnFragmentResult()
		data class OnFaceSelfieCaptureFragmentResult(val result: SelfieCaptureScreen.SelfieCaptureResult) : OnFragmentResult()
		data class OnFaceLivenessCaptureFragmentResult(val result: LivenessCaptureScreen.LivenessCaptureResult) : OnFragmentResult()
		object OnFaceLivenessIntroFragmentResult : OnFragmentResult()
		data class OnDocumentCaptureFragmentResult(val result: DocumentCaptureScreen.DocumentCaptureResult) : OnFragmentResult()
		/**
		 * Granted carries the step data needed to continue. Canceled carries nothing.
		 */
		sealed class OnPermissionsScreenResult : OnFragmentResult() {
			data class Granted(val captureStepDataBundle: CaptureStepDataBundle) : OnPermissionsScreenResult()
			object Canceled : OnPermissionsScreenResult()
		}
		/**
		 * This is a plain class rather than a data class, so two instances holding the same result
		 * compare by identity and are not equal. The same holds for the other plain result classes
		 * below.
		 */
		class OnNfcFlowResult(val result: NfcHostFragment.NfcHostResult) : OnFragmentResult()

		object OnWorkflowRetryClick : OnFragmentResult()

		class OnPoaSubmissionResult(val poaResult: PoaHostFragment.PoaResult) : OnFragmentResult()
		class OnMotionResult(val avcHostResult: MotionHostFragment.AvcHostResult) : OnFragmentResult()
		class OnHostedWebModuleResult(val hostedWebModuleResult: HostedWebModuleResult) : OnFragmentResult()

		object OnNfcNotSupportedFragmentResult : OnFragmentResult()
	}
}
