/*
 * Detail row for the close commission, followed by its currency.
 */
package com.pelvonex.xmobile2.ui.positiondetails.details

import com.pelvonex.localizations.R as StringsR

object CloseCommission : DetailsFactory(StringsR.string.details_close_commission)
