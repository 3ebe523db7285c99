/*
 * Starts an Orca workflow for a validation code and turns its outcome into the caller's callbacks.
 * launch builds the network config, applies the theme's customization, logs any data the workflow
 * uploads and hands the final Result to handleWorkflowResult. Success calls
 * onSuccessfullyVerified. A WorkflowError is logged by subtype and then, unless the user canceled,
 * reported through onFailedVerification.
 */
package com.pelvonex.fourthline.ui.navigation

import android.content.Context
import com.welrora.networking.NetworkEnvironment
import com.welrora.orca.Orca
import com.welrora.orca.workflow.workflow
import com.welrora.orca.workflow.WorkflowConfig
import com.welrora.orca.workflow.WorkflowError
import com.welrora.orca.workflow.WorkflowResults
import com.pelvonex.fourthline.ui.common.FourthlineTheme
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog

/**
 * The three callbacks are the only way outcomes reach the caller, and a failure that is not a
 * WorkflowError invokes none of them.
 */
class FourthlineStarter(
    private val logger: ILogger,
    private val fourthlineTheme: FourthlineTheme,
    private val onSuccessfullyVerified: () -> Unit,
    private val onInvalidWorkflowStatus: () -> Unit,
    private val onFailedVerification: (WorkflowError) -> Unit,
) : IFourthlineStarter {

    /**
     * A blank apiUrl, such as the interface default "" or "  ", becomes null in the config, and
     * any other value is passed as is.
     */
    override fun launch(
        context: Context,
        validationCode: String,
        networkEnvironment: NetworkEnvironment,
        apiUrl: String,
    ) {
        // init Workflow Environment: its servers at the address the settings give, if any
        val workflowConfig = WorkflowConfig(networkEnvironment, apiUrl.ifBlank { null })

        // init Workflow Flow
        Orca.workflow(context, validationCode)
            .config(workflowConfig)
            .customization(fourthlineTheme.createWorkflowConfig())
            .onData(::onWorkflowDataUploaded)
            .start(::handleWorkflowResult)
    }

    /**
     * Receives intermediate results through onData; they are only logged, so no callback depends
     * on them.
     */
    private fun onWorkflowDataUploaded(workflowResults: WorkflowResults) {
        logger.logVerbose(prefixOnboardingLog("Received workflow results:\n$workflowResults"))
    }

    private fun handleWorkflowResult(workflowResult: Result<Unit>) {
        logger.logVerbose(prefixOnboardingLog("Finished Workflow Flow with result: $workflowResult"))

        workflowResult.fold(
            {
                logger.logVerbose(prefixOnboardingLog("User has successfully signed the documents"))
                onSuccessfullyVerified()
            },
            { error ->
                when (error) {
                    is WorkflowError -> handleWorkflowError(error)
                    else -> logger.logVerbose(prefixOnboardingLog("Things went really bad, e.g. VirtualMachineError etc"))
                }
            }
        )
    }

    private fun handleWorkflowError(error: WorkflowError) {
        // This is read before the when so that the last step knows whether to skip
        // onFailedVerification, since a cancel is not reported as a failure.
        val isCanceledByUser = (error is WorkflowError.Canceled)
        when (error) {
            is WorkflowError.Canceled -> logger.logVerbose(prefixOnboardingLog("User canceled the Workflow flow"))
            is WorkflowError.ConfigurationNotSupported -> logger.logFatalException(
                Exception(prefixOnboardingLog("Provided validation code represents the workflow configuration which is not yet supported. Reason: ${error.reason}"))
            )
            is WorkflowError.ClientRejected -> logger.logVerbose(prefixOnboardingLog("Client is rejected by Fourthline. Orca can not recover from it."))
            is WorkflowError.InvalidWorkflowStatus -> {
                logger.logVerbose(prefixOnboardingLog("Check that modules have correct status and not already finished."))
                // In this case onInvalidWorkflowStatus runs first and onFailedVerification runs
                // afterwards as well, so the caller receives both.
                onInvalidWorkflowStatus()
            }
            is WorkflowError.ModuleError -> logger.logVerbose(prefixOnboardingLog("Indicates errors in specific modules of Workflow. See Module errors for more info."))
            is WorkflowError.Unexpected -> logger.logFatalException(
                Exception(prefixOnboardingLog("Something wrong happened, please report to Fourthline and provide the `error.message`: ${error.message}"))
            )
            is WorkflowError.InvalidSession -> logger.logVerbose(prefixOnboardingLog("Fourthline session is invalid."))
            else -> Unit
        }

        // Every WorkflowError except a cancel reaches onFailedVerification after its log line,
        // including ConfigurationNotSupported, Unexpected and the else branch.
        if (!isCanceledByUser) onFailedVerification(error)
    }
}
