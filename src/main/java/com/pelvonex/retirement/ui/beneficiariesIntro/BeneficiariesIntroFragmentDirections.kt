/*
 * Builds the navigation actions that leave the beneficiaries intro screen. Each private data class
 * pairs a destination action id with its arguments, and the companion functions are the only way
 * to create them, because the outer constructor is private. Arguments are written into a new
 * Bundle under fixed string keys. A value is stored as Parcelable when its type implements that
 * interface, and otherwise as Serializable.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelvonex.retirement.R
import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode
import com.pelvonex.retirementAccount.domain.model.AccountCreationMode
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import java.io.Serializable

class BeneficiariesIntroFragmentDirections private constructor() {
    private data class ToBeneficiariesFragment(
        val beneficiariesSetupMode: BeneficiariesSetupMode,
    ) : NavDirections {
        /**
         * As data classes, two actions with equal arguments compare equal.
         */
        override val actionId: Int = R.id.toBeneficiariesFragment

        override val arguments: Bundle
            /**
             * The casts below are reached only after the matching isAssignableFrom check has
             * passed for the declared type, so the compiler warning is silenced here.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the value, and Parcelable wins when
                // a type implements both interfaces. A Kotlin enum is Serializable, so an enum
                // mode takes the second branch.
                if (Parcelable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
                    result.putParcelable(
                        "beneficiariesSetupMode",
                        this.beneficiariesSetupMode as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(BeneficiariesSetupMode::class.java)) {
                    result.putSerializable(
                        "beneficiariesSetupMode",
                        this.beneficiariesSetupMode as Serializable
                    )
                } else {
                    // This is thrown only when the arguments are read, typically during
                    // navigation, not when the action is created.
                    throw UnsupportedOperationException(BeneficiariesSetupMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToConsentsFragment(
        val retirementAccountType: RetirementAccountType,
        val accountCreationMode: AccountCreationMode,
    ) : NavDirections {
        override val actionId: Int = R.id.toConsentsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putParcelable(
                        "retirementAccountType",
                        this.retirementAccountType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(RetirementAccountType::class.java)) {
                    result.putSerializable(
                        "retirementAccountType",
                        this.retirementAccountType as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(RetirementAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // There is no final else here, so an AccountCreationMode that is neither
                // Parcelable nor Serializable leaves its key absent instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
                    result.putParcelable(
                        "accountCreationMode",
                        this.accountCreationMode as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(AccountCreationMode::class.java)) {
                    result.putSerializable(
                        "accountCreationMode",
                        this.accountCreationMode as Serializable
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private class.
         */
        fun toBeneficiariesFragment(beneficiariesSetupMode: BeneficiariesSetupMode): NavDirections =
            ToBeneficiariesFragment(beneficiariesSetupMode)

        fun toConsentsFragment(
            retirementAccountType: RetirementAccountType,
            accountCreationMode: AccountCreationMode,
        ): NavDirections =
            ToConsentsFragment(retirementAccountType, accountCreationMode)
    }
}
