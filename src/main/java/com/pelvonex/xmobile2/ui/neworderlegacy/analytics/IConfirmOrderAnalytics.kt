/*
 * Contract for confirm-order analytics; it declares no methods.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

interface IConfirmOrderAnalytics {
}
