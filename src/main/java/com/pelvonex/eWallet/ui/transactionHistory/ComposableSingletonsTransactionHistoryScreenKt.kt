/*
 * Holds three fixed composable lambdas that each render TransactionHistoryScreen with one Resource
 * state (loading, success with an empty map, or error) and a no-op callback, so callers can reuse
 * them without rebuilding the lambda.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import androidx.compose.runtime.Composable
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.persistentMapOf

internal object ComposableSingletonsTransactionHistoryScreenKt {

    @JvmField
    val loadingLambda: @Composable () -> Unit = {
        TransactionHistoryScreen(TransactionHistoryState(Resource.Loading)) { }
    }

    @JvmField
    val successLambda: @Composable () -> Unit = {
        TransactionHistoryScreen(TransactionHistoryState(Resource.Success(persistentMapOf()))) { }
    }

    @JvmField
    val errorLambda: @Composable () -> Unit = {
        TransactionHistoryScreen(TransactionHistoryState(Resource.Error(Exception("Error")))) { }
    }
}
