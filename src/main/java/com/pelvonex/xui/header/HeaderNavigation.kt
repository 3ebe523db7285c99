/*
 * A closed set of navigation presets, each pairing a left icon and action with a right action icon
 * and action. HeaderFactory copies these four fields into a Header and tests for HiddenHeader by
 * type to set isHidden.
 */
package com.pelvonex.xui.header

import androidx.annotation.DrawableRes
import com.pelvonex.xui.R

sealed class HeaderNavigation(
    @DrawableRes val leftIconResId: Int,
    val leftIconAction: HeaderAction,
    @DrawableRes val actionIconResId: Int,
    val actionIconAction: HeaderAction,
)

/**
 * The right icon is R.drawable.N, which makes HeaderFactory set actionIconVisible to false.
 */
object HeaderWithBackArrowOnly : HeaderNavigation(
    R.drawable.ic_header_back, HeaderAction.BACK, R.drawable.N, HeaderAction.NO_ACTION
)

object HeaderWithInstrumentInfo : HeaderNavigation(
    R.drawable.ic_header_back, HeaderAction.BACK, R.drawable.ic_header_info, HeaderAction.INSTRUMENT_INFO
)

/**
 * Only this preset puts CONTRACT_CHART on the left icon instead of BACK.
 */
object HeaderWithChartExpanded : HeaderNavigation(
    R.drawable.ic_header_contract, HeaderAction.CONTRACT_CHART, R.drawable.ic_header_chart_settings, HeaderAction.CHART_SETTINGS
)

/**
 * ADD has no analytics mapping, so HeaderAnalytics logs a fatal exception for clicks on this icon.
 */
object HeaderWithAddButton : HeaderNavigation(
    R.drawable.ic_header_back, HeaderAction.BACK, R.drawable.ic_header_add, HeaderAction.ADD
)

/**
 * A header that is not shown; neither icon has an action.
 */
object HiddenHeader : HeaderNavigation(
    R.drawable.N, HeaderAction.NO_ACTION, R.drawable.N, HeaderAction.NO_ACTION
)
