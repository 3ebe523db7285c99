/*
 * Declares a call that puts the balance into its error state.
 */
package com.pelvonex.statusBarCommon

interface ISetBalanceError {
    operator fun invoke()
}
