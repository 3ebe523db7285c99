/*
 * Contract for one suspending call that tracks the current account.
 */
package com.pelvonex.login

interface IAccountAnalytics {

    suspend fun trackAccount()
}
