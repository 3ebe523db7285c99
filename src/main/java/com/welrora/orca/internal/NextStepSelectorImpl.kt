/*
 * Each product needs two things from the status and the request's node to get a flow. Identity
 * verification needs a flow type and upload status info. The signature and bank account products
 * need a PENDING status and their settings. When anything is missing, the result is NoFlow.
 */
package com.welrora.orca.internal

/**
 * Asks the servers for the status of the workflow [getWorkflowId] names and picks the next flow of
 * the requested product from it. Without a product there is no flow to pick. A failed status
 * request is passed through unchanged.
 */
internal class NextStepSelectorImpl(
    private val getWorkflowId: () -> String,
    service: NetworkService,
) : FlowSelector {

    /**
     * Built once from the service and shared by every nextFlow call.
     */
    private val statusWorker: StatusWorker = NetworkStatusWorker(service)

    /**
     * getWorkflowId is called on each request, so the id is read at call time. map only transforms
     * a success, which is how a failed status passes through.
     */
    override suspend fun nextFlow(request: FlowSelector.FlowRequest): Result<FlowSelector.FlowOutcome> =
        statusWorker.request(StatusWorker.StatusRequest(getWorkflowId())).map { response ->
            val status = response.workflowStatus
            val node = request.node
            val selection = when (request.product) {
                is Product.IdentityVerification -> {
                    val flowType = status.idvStatus?.flowType
                    val settings = node?.uploadStatusInfo
                    // For example, a flow type with a null node still gives NoFlow.
                    if (flowType == null || settings == null) FlowSelector.FlowSelection.NoFlow
                    else flowType.toFlowSelection(settings)
                }
                is Product.QualifiedElectronicSignature -> {
                    val settings = node?.qesSettings
                    // Only PENDING opens the flow. Any other status, or no qesStatus, gives
                    // NoFlow.
                    if (status.qesStatus?.status == FlowStatus.PENDING && settings != null) {
                        FlowSelector.FlowSelection.FlowOption(name = "qes", tree = settings.toQesFlowConfig())
                    } else {
                        FlowSelector.FlowSelection.NoFlow
                    }
                }
                is Product.BankAccountVerification -> {
                    val settings = node?.bavSettings
                    if (status.bavStatus?.statusCode == BavStatusCode.PENDING && settings != null) {
                        FlowSelector.FlowSelection.FlowOption(name = "bav", tree = settings.toBavFlowConfig())
                    } else {
                        FlowSelector.FlowSelection.NoFlow
                    }
                }
                // A request without a product never reaches the status fields.
                null -> FlowSelector.FlowSelection.NoFlow
            }
            FlowSelector.FlowOutcome(selection)
        }
}
