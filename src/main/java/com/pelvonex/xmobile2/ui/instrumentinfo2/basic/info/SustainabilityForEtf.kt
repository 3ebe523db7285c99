/*
 * Singleton item; shares its string resource with SustainabilityForStc.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object SustainabilityForEtf : InformationItemFactory(R.string.Yk)
