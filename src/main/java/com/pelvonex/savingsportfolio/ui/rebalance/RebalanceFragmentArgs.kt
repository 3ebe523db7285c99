/*
 * Rebuilds the rebalance screen's four navigation arguments from a Bundle. fromBundle reads the
 * keys in a fixed order and throws IllegalArgumentException at the first key that is absent. It
 * also throws when orderCandidates or accountCurrency is present but null. The two primitive
 * arguments cannot be null, so they only need the presence check.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import android.os.Bundle

import androidx.navigation.NavArgs

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate

data class RebalanceFragmentArgs(
  val portfolioId: Int,
  val orderCandidates: Array<OrderCandidate>,
  val accountCurrency: String,
  val isAfterChangingAllocation: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RebalanceFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the OrderCandidate parcelables.
      bundle.classLoader = RebalanceFragmentArgs::class.java.classLoader
      val portfolioId : Int
      // getInt returns 0 for an absent key, so presence is checked first to keep the argument
      // required instead of silently becoming 0.
      if (bundle.containsKey("portfolioId")) {
        portfolioId = bundle.getInt("portfolioId")
      } else {
        throw IllegalArgumentException("Required argument \"portfolioId\" is missing and does not have an android:defaultValue")
      }
      val orderCandidates : Array<OrderCandidate>?
      if (bundle.containsKey("orderCandidates")) {
        // Each Parcelable element is cast to OrderCandidate, so an element of another type throws
        // ClassCastException. A null array stays null and is rejected below.
        orderCandidates = bundle.getParcelableArray("orderCandidates")?.map{it as OrderCandidate}?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"orderCandidates\" is missing and does not have an android:defaultValue")
      }
      if (orderCandidates == null) {
        throw IllegalArgumentException("Argument \"orderCandidates\" is marked as non-null but was passed a null value.")
      }
      val accountCurrency : String?
      if (bundle.containsKey("accountCurrency")) {
        accountCurrency = bundle.getString("accountCurrency")
      } else {
        throw IllegalArgumentException("Required argument \"accountCurrency\" is missing and does not have an android:defaultValue")
      }
      if (accountCurrency == null) {
        throw IllegalArgumentException("Argument \"accountCurrency\" is marked as non-null but was passed a null value.")
      }
      val isAfterChangingAllocation : Boolean
      // getBoolean would return false for an absent key, so containsKey keeps this argument
      // required.
      if (bundle.containsKey("isAfterChangingAllocation")) {
        isAfterChangingAllocation = bundle.getBoolean("isAfterChangingAllocation")
      } else {
        throw IllegalArgumentException("Required argument \"isAfterChangingAllocation\" is missing and does not have an android:defaultValue")
      }
      return RebalanceFragmentArgs(portfolioId, orderCandidates, accountCurrency, isAfterChangingAllocation)
    }
  }
}
