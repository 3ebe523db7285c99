/*
 * Chooses the flow to start next from the current workflow status. nextFlow fetches the status for
 * the current workflow id, then routes by product to the upload, QES or BAV resolver, each of
 * which reads only its own status and settings. A failed fetch comes back as Result.failure. The
 * resolvers use error() when required data is absent, and that IllegalStateException leaves the
 * fold as a thrown exception, not as a failure Result.
 */
package com.welrora.orca.internal

internal class NextFlowUseCaseImpl(
    private val mainRepository: FlowContext,
    private val workflowIdProvider: () -> String,
    private val statusWorker: StatusWorker,
) : FlowSelector {

    override suspend fun nextFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> {
        // workflowIdProvider is invoked on every call, so the id is read fresh each time rather
        // than captured at construction.
        val result = statusWorker.request(
            StatusWorker.StatusRequest(id = workflowIdProvider())
        )

        return result.fold(
            onSuccess = { response ->
                val workflowStatus = response.workflowStatus

                val node = request.node
                val product = request.product
                val selection = when (product) {
                    is Product.IdentityVerification -> resolveUploadFlow(workflowStatus, node?.uploadStatusInfo)
                    is Product.QualifiedElectronicSignature -> resolveQesFlow(workflowStatus, node?.qesSettings)
                    is Product.BankAccountVerification -> resolveBavFlow(workflowStatus, node?.bavSettings)
                    // With no product, the type of mainRepository decides: FlowConfiguration
                    // resolves as QES, WorkflowEnvironment as BAV, and any other type throws.
                    null -> {
                        when (mainRepository) {
                            is FlowConfiguration -> resolveQesFlow(
                                workflowStatus,
                                node?.qesSettings
                            )

                            is WorkflowEnvironment -> resolveBavFlow(
                                workflowStatus,
                                node?.bavSettings
                            )

                            else -> error("FL Developer error. Could not determine next flow due to empty 'uploadStatus'.")
                        }
                    }
                }

                Result.success(FlowSelector.FlowOutcome(selection))
            },
            onFailure = { Result.failure(it) },
        )
    }

    private fun resolveQesFlow(
        workflowStatus: WorkflowStatus,
        qesSettings: QesSettings?
    ): FlowSelector.FlowSelection {
        // Only a PENDING QES status starts a flow, and then the settings are required. Any other
        // status, or a null qesStatus, yields NoFlow.
        return when (workflowStatus.qesStatus?.status) {
            FlowStatus.PENDING -> {
                qesSettings?.let {
                    FlowSelector.FlowSelection.FlowOption(name = "qes", tree = qesSettings.toQesFlowConfig())
                }
                    ?: error("FL Developer error. Could not determine Qes start flow due to missing Qes Settings.")
            }
            else -> {
                FlowSelector.FlowSelection.NoFlow
            }
        }
    }

    private fun resolveUploadFlow(
        workflowStatus: WorkflowStatus,
        uploadStatusInfo: UploadStatusInfo?
    ): FlowSelector.FlowSelection {
        // The IDV flow type must be present, and upload info must also be present. The selection
        // itself comes from converting the flow type with that info.
        return when (val transactionType = workflowStatus.idvStatus?.flowType) {
            null -> {
                error("FL Developer error. Could not determine next flow due to empty 'uploadStatus'.")
            }
            else -> {
                uploadStatusInfo
                    ?.let { transactionType.toFlowSelection(it) }
                    ?: error("FL Developer error. Could not determine next flow due to empty 'uploadStatus'.")
            }
        }
    }

    private fun resolveBavFlow(workflowStatus: WorkflowStatus, bavSettings: BavSettings?): FlowSelector.FlowSelection {
        // Follows the same pattern as QES: PENDING with settings gives the "bav" option, PENDING
        // without settings throws, and anything else, null included, gives NoFlow.
        return when (workflowStatus.bavStatus?.statusCode) {
            BavStatusCode.PENDING -> {
                // error() returns Nothing, so bavSettings is smart-cast to non-null on the next
                // line.
                if ( bavSettings == null ) error("FL Developer error. Could not determine Bav start flow due to missing Bav Settings.")

                FlowSelector.FlowSelection.FlowOption(name = "bav", tree = bavSettings.toBavFlowConfig())
            }
            else -> {
                FlowSelector.FlowSelection.NoFlow
            }
        }
    }
}
