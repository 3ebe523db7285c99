/*
 * Singleton factory for commission rows, the only ones that can get a starred bottom note.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object CommissionValue: InformationItemFactory(R.string.wj)
