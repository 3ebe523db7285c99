/*
 * Declares a file-private short name for a notification carrying a balance summary.
 */
package com.pelvonex.statusBar.ui.balanceSummary

import com.pelvonex.statusBarCommon.domain.BalanceSummary
import io.reactivex.rxjava3.core.Notification

private typealias BalanceSummaryResponse = Notification<BalanceSummary>
