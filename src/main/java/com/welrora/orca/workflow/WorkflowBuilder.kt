/*
 * Builds and launches a workflow from a validation code. The app chains config, customization and
 * onData on one WorkflowBuilder, each storing its value and returning the same builder, then calls
 * start, which requires a config and hands everything to ProductLauncher. The companion turns
 * errors of the identity verification, signature and bank account modules into WorkflowError
 * values.
 */
package com.welrora.orca.workflow

import android.content.Context
import com.welrora.networking.toEnvironmentName
import com.welrora.orca.Orca
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.internal.ErrorKind
import com.welrora.orca.internal.ProductInfo
import com.welrora.orca.internal.ProductLauncher
import com.welrora.orca.internal.ReviewFailure
import com.welrora.orca.internal.toErrorCode
import com.welrora.orca.kyc.KycError

/**
 * Starts a workflow: `Orca.workflow(context, validationCode).config(...).customization(...)
 * .onData { ... }.start { result -> ... }`.
 */
fun Orca.workflow(context: Context, validationCode: String): WorkflowBuilder =
    WorkflowBuilder(context, validationCode)

class WorkflowBuilder internal constructor(
    private val context: Context,
    private val validationCode: String,
) {
    private var config: WorkflowConfig? = null
    private var customization = WorkflowCustomizationConfig()
    // Stays null unless onData is called; start then passes a null delegate in the launch map.
    private var dataDelegate: WorkflowDataDelegate? = null

    // Each call replaces the earlier value; the last one before start wins.
    fun config(config: WorkflowConfig): WorkflowBuilder = apply { this.config = config }

    fun customization(customization: WorkflowCustomizationConfig): WorkflowBuilder =
        apply { this.customization = customization }

    /** Receives each part of the verification data once it is uploaded. */
    fun onData(block: (WorkflowResults) -> Unit): WorkflowBuilder =
        apply { dataDelegate = WorkflowDataDelegate { block(it) } }

    /**
     * Runs the workflow; [onCompleted] gets success, or a [WorkflowError] when it ended otherwise.
     */
    fun start(onCompleted: (Result<Unit>) -> Unit) {
        // Fails with IllegalStateException before anything is launched when config was never
        // called.
        val config = checkNotNull(config) { "A WorkflowConfig is required to start a workflow" }
        // Only the environment name is taken from the config here; success values are mapped to
        // Unit while failures pass through unchanged.
        ProductLauncher(validationCode, ProductInfo(config.networkEnvironment.toEnvironmentName(), tenant = "n/a", version = "n/a"))
            .launchWorkflow(
                context,
                null,
                config,
                customization,
                mapOf("dataDelegate" to dataDelegate),
                OnProductCompleted { result -> onCompleted(result.map { }) },
            )
    }

    internal companion object {
        /** A user's cancel stays a cancel; any other error is reported as the module's error. */
        private fun moduleError(module: String, error: Throwable): WorkflowError {
            val code = error.toErrorCode()
            // For a code C from a KycError this gives ModuleError("IdentityVerification.C"); the
            // code "canceled" from any module becomes Canceled.
            return if (code == "canceled") WorkflowError.Canceled else WorkflowError.ModuleError("$module.$code")
        }

        fun fromKycError(error: KycError): WorkflowError = moduleError("IdentityVerification", error)

        fun fromErrorKind(error: ErrorKind): WorkflowError = moduleError("QualifiedElectronicSignature", error)

        fun fromReviewFailure(error: ReviewFailure): WorkflowError = moduleError("BankAccountVerification", error)
    }
}
