/*
 * Defines a closed set of protocol errors, all RuntimeExceptions, so callers can match them
 * exhaustively with when. Disconnects by the user, cancellations, network failures and maintenance
 * also implement the monitoring NotReporting interface; the others do not.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.monitoring.logger.NotReporting

/**
 * Subclasses built without arguments keep the default message. Logout passes null explicitly, so
 * message may be null.
 */
sealed class XError(override val message: String? = "", throwable: Throwable? = null) : RuntimeException(message, throwable) {

    class DisconnectedByUserException : XError(message = "Disconnected by user"), NotReporting

    class RequestCancelledException : XError(message = "Request cancelled"), NotReporting

    class AccountNotSelectedException : XError(message = "Select account before invoking command")

    class EtfsConsentRequiredException : XError()

    class IncompleteResponseException : XError()

    class InvalidResponseException(message: String) : XError(message)

    class CommandFailedException(message: String) : XError(message)

    class NetworkException(message: String?, throwable: Throwable?) : XError(message, throwable), NotReporting

    class AccountNotFound(message: String?) : XError(message)

    /**
     * A nested sealed group: Logout carries no message, while Disconnected carries the given text.
     */
    sealed class NoTGTException(message: String?) : XError(message) {
        class Logout() : NoTGTException(null)
        class Disconnected(message: String) : NoTGTException(message)
    }

    class NotLogged : XError(message = "Login before invoking command")

    class UnknownException(message: String) : XError(message = message)

    /**
     * Exposes the maintenance window bounds and status as fields for callers, and also embeds them
     * in the message text.
     */
    class MaintenanceModeException(val from: Long, val to: Long, val status: Int) : XError(message = "Maintenance from $from, to $to. Status: $status"), NotReporting

    class WrongPlatformException : XError()

    class NoAccountsException : XError()
}
