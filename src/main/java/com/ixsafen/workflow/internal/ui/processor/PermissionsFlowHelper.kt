/*
 * Holds a capture step until the runtime permissions for its capture type are in place, emitting
 * the step's bundle at once when they already are. Otherwise it pushes a permissions screen and
 * waits on the shared UI event stream for that screen's result. Every such result pops the
 * permissions screen, and a Canceled result pops one more screen. Only a Granted result carries
 * its own bundle onward. The stream completes after the first Granted result, so after a cancel it
 * stays open and emits nothing.
 */
package com.ixsafen.workflow.internal.ui.processor

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.workflow.internal.ui.PermissionsScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnFragmentResult.OnPermissionsScreenResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class PermissionsFlowHelper @Inject constructor(
    private val navigator: Navigator,
    private val permissionsManager: RuntimePermissionsManager
) {

    fun gateCaptureStep(
        uiEvents: Observable<UIEvent>,
        captureStepDataBundle: CaptureStepDataBundle
    ): Observable<CaptureStepDataBundle> {
        // Deferring moves the permission check from call time to subscription time, so every
        // subscription checks the permissions again.
        return Observable.defer { checkPermissionsOrOpenScreen(captureStepDataBundle, uiEvents) }
    }

    private fun checkPermissionsOrOpenScreen(
        captureStepDataBundle: CaptureStepDataBundle,
        uiEvents: Observable<UIEvent>
    ) = if (permissionsManager.hasPermissionsForCaptureType(captureStepDataBundle.captureType)) {
        Observable.just(captureStepDataBundle)
    } else {
        openPermissionsScreen(uiEvents, captureStepDataBundle)
    }

    private fun openPermissionsScreen(
        uiEvents: Observable<UIEvent>,
        captureStepDataBundle: CaptureStepDataBundle
    ): Observable<CaptureStepDataBundle> {
        // Navigation runs when the Completable is subscribed, and the UI events are subscribed
        // only after it finishes. doOnNext comes before the Granted filter, so the screen is
        // exited for Canceled and for Granted results alike.
        return Completable
            .fromAction { navigateToPermissionsScreen(captureStepDataBundle) }
            .andThen(
                uiEvents
                    .ofType(OnPermissionsScreenResult::class.java)
                    .doOnNext { result ->
                        navigator.exitCurrentScreen()
                        if (result is OnPermissionsScreenResult.Canceled) {
                            // on cancel, also leave the screen below the permissions screen
                            navigator.exitCurrentScreen()
                        }
                    }
                    .ofType(OnPermissionsScreenResult.Granted::class.java)
                    .map { it.captureStepDataBundle }
                    .take(1)
            )
    }

    /**
     * Pushes the permissions screen with the pending bundle, which the Granted result later hands
     * back.
     */
    private fun navigateToPermissionsScreen(captureStepDataBundle: CaptureStepDataBundle) {
        val screenData = PermissionsScreen(captureStepDataBundle)
        navigator.navigateTo(screenData)
    }
}
