package com.pelvonex.search.exception

/**
 * Input "query" string is too long (qty of characters greater then maximum)
 */
class QueryTooLongException(msg: String) : Exception("Query is too long, $msg")
