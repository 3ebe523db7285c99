/*
 * Singleton item; shares its string resource with SustainabilityForEtf.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object SustainabilityForStc : InformationItemFactory(R.string.Yk)
