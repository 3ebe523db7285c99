/*
 * Sealed set of message-less flag failures, so callers can match every kind exhaustively.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.error

sealed class IpaxFeatureFlagError : Exception() {
    class NotFound : IpaxFeatureFlagError()

    class NotSet : IpaxFeatureFlagError()

    class Unrecognized : IpaxFeatureFlagError()

    class ResponseNotSet : IpaxFeatureFlagError()
}
