/*
 * Singleton item; shares its string resource with NominalValuePattern.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object NominalValueDirect : InformationItemFactory(R.string.jk)
