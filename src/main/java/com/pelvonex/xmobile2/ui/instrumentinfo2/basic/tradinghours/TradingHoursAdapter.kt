/*
 * A list adapter that binds trading-hour rows to their item layout and compares list updates with
 * TradingHoursDiff.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class TradingHoursAdapter : BaseAdapter<TradingHourItem>(
    layout = R.layout.instrument_info_trading_hours_item,
    diffCallback = TradingHoursDiff,
    dataVariableId = 4,
    actionsVariableId = 1
)
