/*
 * The nested classes extend RuntimeException; the sealed class only groups them.
 */
package com.pelvonex.backend.xapi.xapi5.response

sealed class ResponseParserError {
    class CannotParseResponse : RuntimeException()
    class EmptyResponse : RuntimeException()
}
