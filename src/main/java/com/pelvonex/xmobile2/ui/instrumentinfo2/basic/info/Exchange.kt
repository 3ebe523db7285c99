package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

/**
 * The exchange's market identifier code.
 */
data object Exchange : InformationItemFactory(R.string.instrument_info_exchange)
