/*
 * Singleton item, used only for the FX and CRT lists.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object SizeOfOnePip : InformationItemFactory(R.string.Xk)
