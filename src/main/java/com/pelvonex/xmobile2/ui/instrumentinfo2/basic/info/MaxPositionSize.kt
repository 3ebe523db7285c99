/*
 * Singleton information item built from a localized string resource id.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object MaxPositionSize : InformationItemFactory(R.string.fk)
