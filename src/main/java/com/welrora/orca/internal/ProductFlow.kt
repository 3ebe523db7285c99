/*
 * Runs the session's product modules in list order, one at a time, each through the launcher that
 * matches its product type. productAt looks up the module at an index and starts it with a
 * callback. A success from that callback goes through runFlow, which calls productAt again with
 * the next index. Once the index passes the end of the list, completionBlock receives success. A
 * failure of the error type its launcher is matched with is converted by WorkflowBuilder and
 * handed to completionBlock, which ends the run.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.kyc.KycError
import com.welrora.orca.workflow.WorkflowBuilder
import com.welrora.orca.workflow.WorkflowDataDelegate

// Continues with the product after the given index
private fun runFlow(
    context: Context,
    index: Int,
    session: WorkflowMobileSession,
    flavor: OrcaFlavor,
    delegate: WorkflowDataDelegate?,
    onProductCompleted: OnProductCompleted
) {
    // The index always steps forward by one, so the chain ends once productAt finds no module at
    // the new index.
    productAt(
        context,
        index + 1,
        session,
        flavor,
        delegate,
        onProductCompleted
    )
}

internal fun productAt(
    context: Context,
    index: Int,
    session: WorkflowMobileSession,
    flavor: OrcaFlavor,
    delegate: WorkflowDataDelegate?,
    completionBlock: OnProductCompleted
) {
    // getOrNull yields null past the end of the list, so an empty module list reports success at
    // once, and a list of three modules completes on the call with index 3.
    val productRequest = session.modules.getOrNull(index) ?: return completionBlock.onResult(Result.success(Unit))

    when (productRequest) {
        is Product.IdentityVerification -> startKycFlow(context, session, productRequest, flavor, delegate, object : OnProductCompleted {
            override fun onResult(result: Result<Any?>) {
                result.exceptionOrNull()?.let { throwable ->
                    (throwable as? KycError)?.let { exception ->
                        completionBlock.onResult(Result.failure(WorkflowBuilder.fromKycError(exception)))
                    }
                } ?: run {
                    // The next module starts only from a non-null success value; after the module
                    // at index 0 succeeds, runFlow starts index 1.
                    result.getOrNull()?.let {
                        runFlow(context, index, session, flavor, delegate, completionBlock)
                    }
                }
            }
        })

        is Product.QualifiedElectronicSignature -> QesProductLauncher.launch(context, session.networkConfig, productRequest, flavor, object : OnProductCompleted {
            override fun onResult(result: Result<Any?>) {
                result.exceptionOrNull()?.let { throwable ->
                    (throwable as? ErrorKind)?.let { exception ->
                        completionBlock.onResult(Result.failure(WorkflowBuilder.fromErrorKind(exception)))
                    }
                } ?: run {
                    result.getOrNull()?.let {
                        runFlow(context, index, session, flavor, delegate, completionBlock)
                    }
                }
            }
        })

        is Product.BankAccountVerification -> ReviewProductHandler.launch(context, session.networkConfig, productRequest, flavor, object : OnProductCompleted {
            override fun onResult(result: Result<Any?>) {
                result.exceptionOrNull()?.let { throwable ->
                    (throwable as? ReviewFailure)?.let { exception ->
                        completionBlock.onResult(Result.failure(WorkflowBuilder.fromReviewFailure(exception)))
                    }
                } ?: run {
                    result.getOrNull()?.let {
                        runFlow(context, index, session, flavor, delegate, completionBlock)
                    }
                }
            }
        })
    }
}
