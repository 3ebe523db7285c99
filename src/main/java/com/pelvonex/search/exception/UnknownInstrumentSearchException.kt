package com.pelvonex.search.exception

/**
 * Unknown instrument search error
 */
class UnknownInstrumentSearchException(msg: String) : Exception(msg)
