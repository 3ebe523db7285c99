/*
 * Lists the categories of hot instruments, including POPULAR, ALL and UNKNOWN.
 */
package com.pelvonex.instruments.domain.hotinstruments

enum class HotInstrumentCategory {
    POPULAR,
    ALL,
    FX,
    CMD,
    IND,
    STC,
    ETF,
    CRT,
    UNKNOWN
}
