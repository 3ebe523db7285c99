package com.welrora.orca.internal

/**
 * Asks the servers which flow comes next, from the workflow's status.
 */
interface FlowSelector {
    suspend fun nextFlow(request: FlowRequest): Result<FlowOutcome>

    /** [product] is the product the next flow belongs to; [node] its settings, when known. */
    data class FlowRequest(
        val node: NextFlowSettings? = null,
        val product: Product? = null,
    )

    data class FlowOutcome(val selection: FlowSelection)

    sealed class FlowSelection {
        /** Open the flow [tree], named [name] in analytics. */
        data class FlowOption(val name: String, val tree: FirstFlow) : FlowSelection()

        /** Nothing is left to do. */
        data object NoFlow : FlowSelection()

        /** The step needs no flow of the user. */
        data object NotRequired : FlowSelection()
    }
}

/**
 * The servers' settings of the flows that may come next, one per product.
 */
data class NextFlowSettings(
    val uploadStatusInfo: UploadStatusInfo? = null,
    val qesSettings: QesSettings? = null,
    val bavSettings: BavSettings? = null,
)
