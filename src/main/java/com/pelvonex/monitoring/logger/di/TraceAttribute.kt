/*
 * Attribute names for traces; each constant carries its string key.
 */
package com.pelvonex.monitoring.logger.di

enum class TraceAttribute(val key: String) {
    INSTRUMENT_TYPE("instrument_type")
}
