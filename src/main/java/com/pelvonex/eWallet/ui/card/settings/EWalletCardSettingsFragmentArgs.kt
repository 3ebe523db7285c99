/*
 * Reads the card settings screen's navigation arguments out of a Bundle and enforces that both
 * keys are present. It throws IllegalArgumentException when a required key is absent or when
 * cardToken holds null.
 */
package com.pelvonex.eWallet.ui.card.settings

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class EWalletCardSettingsFragmentArgs(
    val cardToken: String,
    val nextEligibleCreationDate: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EWalletCardSettingsFragmentArgs {
            // Sets the class loader before reading so the Bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = EWalletCardSettingsFragmentArgs::class.java.classLoader
            val cardToken: String
            if (bundle.containsKey("cardToken")) {
                cardToken = bundle.getString("cardToken")
                    ?: throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue")
            }
            // The value may be null, but the key itself must exist, so a caller has to put it
            // explicitly, even as a null string.
            val nextEligibleCreationDate: String?
            if (bundle.containsKey("nextEligibleCreationDate")) {
                nextEligibleCreationDate = bundle.getString("nextEligibleCreationDate")
            } else {
                throw IllegalArgumentException("Required argument \"nextEligibleCreationDate\" is missing and does not have an android:defaultValue")
            }
            return EWalletCardSettingsFragmentArgs(cardToken, nextEligibleCreationDate)
        }
    }
}
