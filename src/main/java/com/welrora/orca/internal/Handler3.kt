package com.welrora.orca.internal

/**
 * One link of the document scanner's chain of confirmation steps (see [HandlerChain]).
 */
internal interface Handler3 {
    suspend fun handle(request: DocumentScannerController, context: HandlerContext): Result

    enum class Result {
        /** This handler dealt with the request; the chain stops. */
        HandledInternally,

        /** The next handler, or the next step of the scanner, takes over. */
        MoveToTheNextStep,
    }
}
