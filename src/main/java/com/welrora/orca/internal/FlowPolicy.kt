package com.welrora.orca.internal

/**
 * Decides which destination, context and flow changes are allowed.
 */
interface FlowPolicy : FlowListener, TextSink {
    /**
     * Current analytics session; used to look up the active "module" context.
     */
    val flowSession: AnalyticsDispatcher

    /**
     * @return `false` when the target destination is the QES document viewer
     */
    fun allowsDestinationChange(
        currentDestination: String,
        targetDestination: String
    ): Boolean = targetDestination != "qes_document_viewer"

    /**
     * @return `true` if the target context differs from the current module and is not the uploading context
     */
    fun allowsContextChange(targetContext: AnalyticsContext2): Boolean =
        flowSession.find("module")?.name != targetContext.name
                && targetContext.name != "workflow_uploading"

    /**
     * @return `true` unless the current flow is a [ComposerFlow] or the context is uploading
     */
    fun allowsFlowTransition(
        currentContext: AnalyticsContext2,
        currentFlow: NavigationCoordinatorContract
    ): Boolean = currentFlow !is ComposerFlow
            && currentContext.name != "workflow_uploading"

    /**
     * @return `true` unless the current flow is a [CoordinatorFlow] or the context is uploading
     */
    fun allowsFlowChange(
        currentContext: AnalyticsContext2,
        currentFlow: NavigationCoordinatorContract
    ): Boolean = currentFlow !is CoordinatorFlow
            && currentContext.name != "workflow_uploading"
}

/** A coordinator that composes other flows; leaving it is not a flow transition (see [FlowPolicy]). */
interface ComposerFlow

/** A coordinator whose flow may not be changed for another (see [FlowPolicy]). */
interface CoordinatorFlow
