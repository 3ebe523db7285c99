/*
 * Singleton factory for rows whose value is the instrument's asset class name.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object AssetClassItemFactory : InformationItemFactory(R.string.sj)
