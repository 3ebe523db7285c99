/*
 * Maps each kind of instrument list to the adapter that renders it. Each object builds a new
 * adapter from the given section actions and holds no state. forStyle picks a kind from a section
 * style's layout. TwoVerticalLists is never returned by forStyle, so callers reach it only by
 * naming it directly, as the section mapper does for daily movers and market sentiments.
 */
package com.pelvonex.browseview.ui.adapter.instruments.mapper

import com.pelvonex.browseview.domain.model.instrument.Layout
import com.pelvonex.browseview.domain.model.instrument.Style
import com.pelvonex.browseview.ui.adapter.instruments.DailyMoversInstrumentAdapter
import com.pelvonex.browseview.ui.adapter.instruments.HorizontalDescriptionInstrumentAdapter
import com.pelvonex.browseview.ui.adapter.instruments.HorizontalInstrumentAdapter
import com.pelvonex.browseview.ui.adapter.instruments.VerticalInstrumentAdapter
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentAdapter
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions

sealed class AdapterType {

    abstract fun createAdapter(actions: ISectionItemActions?): InstrumentAdapter

    object Vertical : AdapterType() {
        override fun createAdapter(actions: ISectionItemActions?): InstrumentAdapter {
            return VerticalInstrumentAdapter(actions)
        }
    }

    object Horizontal : AdapterType() {
        override fun createAdapter(actions: ISectionItemActions?): InstrumentAdapter {
            return HorizontalInstrumentAdapter(actions)
        }
    }

    object HorizontalDescription : AdapterType() {
        override fun createAdapter(actions: ISectionItemActions?): InstrumentAdapter {
            return HorizontalDescriptionInstrumentAdapter(actions)
        }
    }

    object TwoVerticalLists : AdapterType() {
        override fun createAdapter(actions: ISectionItemActions?): InstrumentAdapter {
            return DailyMoversInstrumentAdapter(actions)
        }
    }

    companion object {
        /**
         * Returns null for any layout other than VERTICAL or HORIZONTAL, and callers must handle
         * that case. For HORIZONTAL the teaser flag decides the kind: a visible teaser gives
         * HorizontalDescription, otherwise Horizontal.
         */
        fun forStyle(style: Style): AdapterType? {
            return when (style.layout) {
                Layout.VERTICAL -> Vertical
                Layout.HORIZONTAL -> if (style.isTeaserVisible) HorizontalDescription else Horizontal
                else -> null
            }
        }
    }
}
