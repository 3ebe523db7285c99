package com.welrora.orca.internal

/**
 * The workflow screens' coordinator: a popup's navigation leaves the workflow with the popup's
 * error, and [complete] with the workflow's session, through the session's navigation channel.
 */
internal class ScreenNavigator(
    private val navigationChannel: OutboundChannel
) : Observer2 {

    /**
     * Only PopupNavigationEvent is supported. Any other FlowDelegate throws IllegalStateException.
     */
    override fun register(observer: FlowDelegate) {
        val element = when (observer) {
            is PopupNavigationEvent -> CoordinatorElement.NavigateBackIntent(observer.error.toWorkflowError())
            else -> throw IllegalStateException("$observer is not supported by this coordinator")
        }
        navigationChannel.trySend(element)
    }

    fun complete(session: WorkflowMobileSession) {
        navigationChannel.trySend(CoordinatorElement.NavigateToIntent(Destinations.Success(session)))
    }

    /** The workflow's result takes only WorkflowError2: a cancel stays a cancel, the rest is unexpected. */
    private fun RetryableThrowable.toWorkflowError(): WorkflowError2 = when (this) {
        is WorkflowError2 -> this
        WorkflowException.Canceled2 -> WorkflowError2.Canceled
        else -> WorkflowError2.Unexpected(message, this)
    }
}
