package com.pelvonex.browseview.ui.adapter.instruments.base

/**
 * A row of an instrument list on the browse screen. The analytics map is filled in place by the
 * view model (positions, section tags) before a click is tracked.
 */
abstract class InstrumentItem {
    abstract val friendlyName: String
    abstract val ticker: String
    abstract val analyticsParameters: MutableMap<String, Any>
    abstract val logoUrl: String
    abstract val legacyIds: List<String>
    abstract val ids: List<String>
}
