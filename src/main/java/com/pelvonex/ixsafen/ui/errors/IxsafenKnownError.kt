/*
 * Error for a given code whose message is one fixed localized string, looked up when constructed.
 */
package com.pelvonex.ixsafen.ui.errors

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

open class IxsafenKnownError(errorCode: IxsafenErrorCode, stringFormatter: IStringFormatter, action: () -> Unit = {})
    : IxsafenError(errorCode, stringFormatter.getString(R.string.MY), action = action)
