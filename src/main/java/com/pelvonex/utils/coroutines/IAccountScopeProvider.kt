/*
 * One suspend operation, so callers must invoke it from a coroutine.
 */
package com.pelvonex.utils.coroutines

interface IAccountScopeProvider {
    suspend fun cancelChildrenJobsAndJoin()
}
