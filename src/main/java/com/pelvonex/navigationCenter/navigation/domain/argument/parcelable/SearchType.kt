/*
 * Parcelable enum with two constants, storing which constant was chosen when parcelled.
 */
package com.pelvonex.navigationCenter.navigation.domain.argument.parcelable

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchType : Parcelable {
  HISTORY, CASH_OPERATIONS
}
