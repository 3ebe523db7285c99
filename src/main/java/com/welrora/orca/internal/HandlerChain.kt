/*
 * Runs a list of handlers in order on one request and context, stopping at the first that reports
 * HandledInternally. If none does, the request moves on to the next step.
 */
package com.welrora.orca.internal

/**
 * Chain of responsibility pattern
 */
internal class HandlerChain(private val handlers: List<Handler3>) : Handler3 {

    override suspend fun handle(request: DocumentScannerController, context: HandlerContext): Handler3.Result {
        for (handler in handlers) {
            val result = handler.handle(request, context)
            if (result == Handler3.Result.HandledInternally) return Handler3.Result.HandledInternally
        }
        // This is also the result for an empty handler list.
        return Handler3.Result.MoveToTheNextStep
    }
}
