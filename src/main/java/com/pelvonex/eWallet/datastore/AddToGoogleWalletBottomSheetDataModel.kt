/*
 * Serializable record kept by the bottom-sheet DataStore; personId defaults to null, so the
 * no-argument constructor gives the empty state.
 */
package com.pelvonex.eWallet.datastore

import kotlinx.serialization.Serializable

@Serializable
data class AddToGoogleWalletBottomSheetDataModel(
    val personId: String? = null,
)
