/*
 * Singleton factory for rows whose value is the instrument's currency text.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object CurrencyItemFactory: InformationItemFactory(R.string.xj)
