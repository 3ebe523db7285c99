/*
 * Singleton factory for rows showing the instrument info's expiration through a template.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object Expiration: InformationItemFactory(R.string.Ej)
