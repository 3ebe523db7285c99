/*
 * Chooses the next flow from the upload status. nextFlow asks statusWorker for the status of the
 * workflow id from workflowIdProvider, which may be null. It passes failures through unchanged and
 * maps a success through determineNextFlowInternal. A PENDING state yields NoFlow, and any other
 * state converts flowType using the upload status info from mainRepository's document settings.
 */
package com.welrora.orca.internal

internal class UploadStatusChecker(
    private val mainRepository: KycMainRepository,
    private val workflowIdProvider: () -> String?,
    private val statusWorker: StatusWorker
) : FlowSelector {

    override suspend fun nextFlow(
        request: FlowSelector.FlowRequest
    ): Result<FlowSelector.FlowOutcome> {
        // Fetch the upload status and map a successful response to the next flow
        return statusWorker.request(StatusWorker.StatusRequest(workflowIdProvider()))
            .fold(
                onSuccess = { statusResult ->
                    val nextFlow = determineNextFlowInternal(statusResult.workflowStatus.idvStatus)
                    Result.success(FlowSelector.FlowOutcome(nextFlow))
                },
                onFailure = { Result.failure(it) }
            )
    }

    private fun determineNextFlowInternal(
        uploadStatus: IdvStatus?
    ): FlowSelector.FlowSelection {
        // Thrown inside fold's onSuccess lambda, which fold does not catch, so this propagates
        // from nextFlow instead of becoming Result.failure.
        val status = checkNotNull(uploadStatus) {
            "FL Developer error. Could not determine next flow due to empty 'uploadStatus'."
        }
        return if (status.state == IdvState.PENDING) {
            FlowSelector.FlowSelection.NoFlow
        } else {
            // Throws IllegalArgumentException if the settings, their nextFlowSettings or
            // uploadStatusInfo is null.
            val uploadStatusInfo = requireNotNull(mainRepository.documentSettings?.nextFlowSettings?.uploadStatusInfo)
            status.flowType.toFlowSelection(uploadStatusInfo)
        }
    }
}
