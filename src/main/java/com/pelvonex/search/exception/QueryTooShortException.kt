package com.pelvonex.search.exception

/**
 * Input "query" string is too short (qty of characters less then minimum)
 */
class QueryTooShortException(msg: String) : Exception("Query is too short, $msg")
