/*
 * Turns OrcaError values into one of three outcomes: rerun the retry block, end the flow by giving
 * OrcaDestroyer a failed Result, or throw IllegalStateException. The two entry points map the same
 * errors differently, so the outcome depends on whether reportError or logError is called.
 */
package com.welrora.orca.internal

internal class ExceptionErrorHandler(
    private val orcaDestroyer: OrcaDestroyer
) : ErrorReporter2 {

    /**
     * Every outcome that neither retries nor throws ends the flow here with a failure.
     */
    private fun deliverResult(result: Result<Nothing>) {
        orcaDestroyer.finish(result)
    }

    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        // ServerBusy, Timeout and NoConnection rerun retryBlock. InvalidDocument and Rejected end
        // the flow carrying that same error. NotPresented and any other throwable throw.
        when (error) {
            is OrcaError.ServerBusy,
            is OrcaError.Timeout,
            is OrcaError.NoConnection -> retryBlock()

            is OrcaError.InvalidDocument, is OrcaError.Rejected -> deliverResult(
                Result.failure(error)
            )

            is OrcaError.NotPresented ->
                error(
                    message = "NFC Product doesn't present popup for $error",
                )

            else -> error(
                message = "NFC Product doesn't present popup for $error",
            )
        }
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        // The three retryable errors do not retry here; they finish with NotPresented in place of
        // the original error. InvalidDocument, Rejected, NotPresented and anything else throw.
        when (error) {
            is OrcaError.ServerBusy,
            is OrcaError.Timeout,
            is OrcaError.NoConnection ->
                deliverResult(Result.failure(OrcaError.NotPresented))

            is OrcaError.InvalidDocument,
            is OrcaError.Rejected ->
                error(
                    message = "Error popup for $error doesn't have secondary button",
                )

            is OrcaError.NotPresented ->
                error(
                    message = "NFC Product doesn't present popup for $error",
                )

            else -> error(
                message = "NFC Product doesn't present popup for $error",
            )
        }
    }
}
