/*
 * Singleton item, added only for STC instruments with a valid promotion.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object MonthlyTurnoverPromotion : InformationItemFactory(R.string.uj)
