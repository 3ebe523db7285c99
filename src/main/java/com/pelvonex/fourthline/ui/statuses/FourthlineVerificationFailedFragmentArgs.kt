/*
 * Carries the two reject-reason strings passed to the verification-failed screen inside a
 * navigation Bundle. fromBundle reads both from the Bundle and applies no defaults, so a Bundle
 * lacking either string is refused outright. equals, hashCode and toString all work on both fields
 * by value, so two instances built from the same strings are interchangeable.
 */
package com.pelvonex.fourthline.ui.statuses

import android.os.Bundle
import androidx.navigation.NavArgs

public class FourthlineVerificationFailedFragmentArgs(
    public val rejectReasonHeader: String,
    public val rejectReason: String,
) : NavArgs {
    /**
     * Two instances are equal only when both the header and the reason strings match, which are
     * the same two fields hashCode mixes.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FourthlineVerificationFailedFragmentArgs) {
            return false
        }
        if (rejectReasonHeader != other.rejectReasonHeader) {
            return false
        }
        if (rejectReason != other.rejectReason) {
            return false
        }
        return true
    }

    /**
     * Mixes the two string hashes with the multiplier 31, so equal args always hash alike, while
     * swapping header and reason usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = rejectReasonHeader.hashCode()
        result = 31 * result + rejectReason.hashCode()
        return result
    }

    override fun toString(): String {
        return "FourthlineVerificationFailedFragmentArgs(" +
                "rejectReasonHeader=$rejectReasonHeader, " +
                "rejectReason=$rejectReason)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FourthlineVerificationFailedFragmentArgs {
            // The class loader is set before any read so the Bundle unpacks its contents with this
            // class's loader.
            bundle.classLoader = FourthlineVerificationFailedFragmentArgs::class.java.classLoader
            // Neither argument has a default: a missing key and a key holding null both throw
            // IllegalArgumentException, so the Bundle must hold both keys with non-null strings.
            val __rejectReasonHeader: String?
            if (bundle.containsKey("rejectReasonHeader")) {
                __rejectReasonHeader = bundle.getString("rejectReasonHeader")
                if (__rejectReasonHeader == null) {
                    throw IllegalArgumentException(
                        "Argument \"rejectReasonHeader\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"rejectReasonHeader\" is missing and does not have an android:defaultValue")
            }
            val __rejectReason: String?
            if (bundle.containsKey("rejectReason")) {
                __rejectReason = bundle.getString("rejectReason")
                if (__rejectReason == null) {
                    throw IllegalArgumentException(
                        "Argument \"rejectReason\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"rejectReason\" is missing and does not have an android:defaultValue")
            }
            return FourthlineVerificationFailedFragmentArgs(__rejectReasonHeader,
                __rejectReason)
        }
    }
}
