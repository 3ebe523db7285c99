/*
 * Singleton factory for rows showing the fund's distribution type, or a dash.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.localizations.R

data object DistributionType : InformationItemFactory(
    R.string.yj
)
