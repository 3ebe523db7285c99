/*
 * Singleton item; shares its string resource with SubClassItemFactory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object SubClassEtfItemFactory : InformationItemFactory(R.string.tj)
