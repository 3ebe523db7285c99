package com.welrora.orca.internal

/**
 * Maps an unknown error [cause] to an error that can be displayed to the user.
 * */
internal class ThrowableErrorMapper : ItemHolder {

    /**
     * Always PopupConfirmAction.
     */
    override val value: RetryableThrowable
        get() = ReviewFailure.PopupConfirmAction

    override fun withValue(value: RetryableThrowable): RetryableThrowable {
        val cause = value
        // A cause without a message gets a fixed developer message instead.
        val error = ReviewFailure.Unexpected(cause.message
            ?: "ZX Developer error. Throwable message was not provided")
        return error
    }

}
