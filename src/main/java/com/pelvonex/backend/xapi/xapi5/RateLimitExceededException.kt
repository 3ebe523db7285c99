/*
 * Unchecked exception carrying no message or cause.
 */
package com.pelvonex.backend.xapi.xapi5

internal class RateLimitExceededException : RuntimeException() {
}
