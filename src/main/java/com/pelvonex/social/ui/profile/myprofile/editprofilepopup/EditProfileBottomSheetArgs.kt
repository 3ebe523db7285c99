/*
 * Carries a username and an avatar type into the edit-profile bottom sheet through an Android
 * Bundle, and rebuilds them on the receiving side. toBundle writes both values under fixed string
 * keys and fromBundle reads the same keys back, so the key names must match in both methods. The
 * avatar type is stored as Parcelable or Serializable, chosen at runtime by checking which
 * interface its class implements. Reading throws if either key is missing or holds null.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelvonex.designsystem.profit.components.AvatarType
import java.io.Serializable

data class EditProfileBottomSheetArgs(
    val username: String,
    val avatarType: AvatarType,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("username", username)
            when {
                // Parcelable is checked first, so a type implementing both interfaces is always
                // written as Parcelable.
                Parcelable::class.java.isAssignableFrom(AvatarType::class.java) ->
                    putParcelable("avatarType", avatarType as Parcelable)

                Serializable::class.java.isAssignableFrom(AvatarType::class.java) ->
                    putSerializable("avatarType", avatarType as Serializable)

                else ->
                    throw UnsupportedOperationException(
                        "${AvatarType::class.java.name} must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                    )
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileBottomSheetArgs =
            bundle.run {
                // Points the Bundle at this app's class loader so that it can recreate the
                // AvatarType value when reading it back.
                classLoader = EditProfileBottomSheetArgs::class.java.classLoader
                val username =
                    if (containsKey("username")) {
                        // A key that is present but null and a key that is absent both throw
                        // IllegalArgumentException, with different messages.
                        getString("username") ?: throw IllegalArgumentException(
                            "Argument \"username\" is marked as non-null but was passed a null value.",
                        )
                    } else {
                        throw IllegalArgumentException(
                            "Required argument \"username\" is missing and does not have an" +
                                " android:defaultValue",
                        )
                    }
                val avatarType: AvatarType
                if (containsKey("avatarType")) {
                    if (Parcelable::class.java.isAssignableFrom(AvatarType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AvatarType::class.java)
                    ) {
                        // Bundle.get returns the value however toBundle stored it. A null value
                        // makes the elvis operator throw, and a value of another type fails the
                        // cast with ClassCastException.
                        avatarType =
                            get("avatarType") as AvatarType? ?: throw IllegalArgumentException(
                                "Argument \"avatarType\" is marked as non-null but was passed a null value.",
                            )
                    } else {
                        throw UnsupportedOperationException(
                            "${AvatarType::class.java.name} must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                        )
                    }
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"avatarType\" is missing and does not have an" +
                            " android:defaultValue",
                    )
                }
                EditProfileBottomSheetArgs(username, avatarType)
            }
    }
}
