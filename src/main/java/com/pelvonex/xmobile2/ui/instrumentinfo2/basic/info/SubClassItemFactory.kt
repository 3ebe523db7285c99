/*
 * Singleton item; shares its string resource with SubClassEtfItemFactory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object SubClassItemFactory : InformationItemFactory(R.string.tj)
