package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The workflow screen's presenter: opens the workflow's session for the validation code, fetches
 * its configuration and status, and ends the workflow screen with the session. A failure is shown
 * as a popup that can retry; cancelling leaves the workflow as canceled.
 */
internal class ScreenRouter(
    private val startInput: () -> CodeValidator.Input,
    private val workflowController: WorkflowController,
    private val popupHandler: PopupHandler,
    private val analytics: Analytics,
    private val navigator: ScreenNavigator,
    coroutineScope: CoroutineScope,
) : CoroutineScope by coroutineScope {

    fun start() {
        analytics.onEvent(Analytics.Event.Start)
        launch {
            workflowController.start(startInput().languageCode)
                .fold(onSuccess = { workflowController.createSession(it) }, onFailure = { Result.failure(it) })
                .onSuccess(navigator::complete)
                .onFailure { error ->
                    popupHandler.showPopup(PopupInfo.PopupType(error.toOrcaError(), action = ::start))
                }
        }
    }

    fun cancel() {
        analytics.onEvent(Analytics.Event.Close)
        navigator.register(PopupNavigationEvent(WorkflowException.Canceled2))
    }
}
