package com.pelvonex.xmobile2.ui.pendingdetails2.details

import com.pelvonex.localizations.R

/**
 * The order's comment, or an empty string when there is none.
 */
internal data object Comment : DetailsOrderFactory(R.string.details_comment)
