/*
 * The click actions that header icons can carry, reported through HeaderAnalytics.
 */
package com.pelvonex.xui.header

enum class HeaderAction {

    BACK,
    CONTRACT_CHART,
    INSTRUMENT_INFO,
    CHART_SETTINGS,
    NO_ACTION,

    ADD,
    FILTER
}
