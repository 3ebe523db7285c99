package com.pelvonex.browseview.ui.adapter.instruments

import com.pelvonex.browseview.R
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentAdapter
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItemDiffCallback
import com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions

/**
 * The instrument rows of the daily movers' winners or losers list.
 */
class DailyMoversInstrumentAdapter(actions: ISectionItemActions?) :
    InstrumentAdapter(R.layout.browse_instrument_daily_movers_item, InstrumentItemDiffCallback, actions)
