/*
 * Contract for turning a history Source value into its display label.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper

import com.pelvonex.portfolio.historyCommon.domain.model.Source

interface IMapSourceToString {
    fun mapSource(source: Source): String
}
