/*
 * Singleton item; shares its string resource with NominalValueDirect.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object NominalValuePattern : InformationItemFactory(R.string.jk)
