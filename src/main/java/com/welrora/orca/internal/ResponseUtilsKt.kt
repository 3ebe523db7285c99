package com.welrora.orca.internal

/**
 * Any 2xx status counts as success and any 5xx as a server error.
 */
@Suppress("ComplexCondition", "MagicNumber")
internal val NetworkResponse.isSuccess: Boolean get() = statusCode in 200..299

@Suppress("MagicNumber")
internal val NetworkResponse.isServerError: Boolean get() = statusCode in 500..599

/**
 * The error an unsuccessful answer stands for: a server error can be retried, any other status
 * can't and is tagged "[tag].<status code>".
 */
internal fun NetworkResponse.statusError(tag: String): UploadError =
    if (isServerError) UploadError.Recoverable else UploadError.NonRetryable("$tag.$statusCode")

internal val NetworkResponse.bodyBytes: ByteArray
    get() = body.content

internal val NetworkResponse.bodyText: String
    get() = bodyBytes.toString(Charsets.UTF_8)

internal val NetworkResponse.unavailableLabel: String
    get() = "N/A"

/**
 * The server's id for the request, from its tracking header, when the server sent one.
 */
internal val NetworkResponse.trackingId: String?
    get() = headers.entries.firstOrNull { it.key.equals("X-Tracking-Id", ignoreCase = true) }?.value
