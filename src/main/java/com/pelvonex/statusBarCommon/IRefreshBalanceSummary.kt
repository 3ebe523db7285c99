/*
 * Declares a call that triggers a balance summary refresh, returning nothing.
 */
package com.pelvonex.statusBarCommon

interface IRefreshBalanceSummary {
    operator fun invoke()
}
