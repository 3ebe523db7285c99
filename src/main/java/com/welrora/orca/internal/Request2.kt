/*
 * Describes outgoing HTTP requests in two shapes, a plain request with a method and a single body
 * and a multipart request with a list of parts, both identified by alias.
 */
package com.welrora.orca.internal

internal interface Request2 {

    val alias: String

    data class DefaultRequest(
        override val alias: String,
        val method: HttpMethod,
        val path: String,
        val headers: Map<String, String> = emptyMap(),
        val parameters: List<Parameter> = emptyList(),
        val body: ContentBody = ContentBody.empty()
    ) : Request2

    /**
     * Has no HttpMethod field, and headers have no default here, unlike DefaultRequest.
     */
    data class MultipartRequest(
        override val alias: String,
        val path: String,
        val headers: Map<String, String>,
        val parameters: List<Parameter> = emptyList(),
        val body: List<BodyPart>
    ) : Request2 {
        data class BodyPart(
            val key: String,
            val value: ContentBody,
            val headers: Map<String, String> = emptyMap()
        )
    }

    /**
     * Parameters are kept in a List, so repeated keys and their order are preserved.
     */
    data class Parameter(val key: String, val value: String)

    /**
     * Enum representing HTTP methods.
     */
    enum class HttpMethod {
        GET,
        POST,
        PUT
    }
}
