package com.pelvonex.social.exception

/**
 * The social service rejected the paging parameters of a call.
 */
class InvalidParametersException(val action: String, val params: Map<String, Any>) : Exception("$action: invalid parameters $params")
