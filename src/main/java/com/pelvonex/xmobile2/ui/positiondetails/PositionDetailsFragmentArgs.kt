package com.pelvonex.xmobile2.ui.positiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The position details screen's arguments: the instrument's id first, the open position's id
 * second (the order PositionDetailsDirection passes them in). Both are required and non-null.
 */
data class PositionDetailsFragmentArgs(
    val primaryArg: String,
    val secondaryArg: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("primaryArg", this.primaryArg)
        __outBundle.putString("secondaryArg", this.secondaryArg)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): PositionDetailsFragmentArgs {
            __bundle.classLoader = PositionDetailsFragmentArgs::class.java.classLoader
            val primaryArg = if (__bundle.containsKey("primaryArg")) {
                __bundle.getString("primaryArg")
                    ?: throw IllegalArgumentException("Argument \"primaryArg\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"primaryArg\" is missing and does not have an android:defaultValue")
            }
            val secondaryArg = if (__bundle.containsKey("secondaryArg")) {
                __bundle.getString("secondaryArg")
                    ?: throw IllegalArgumentException("Argument \"secondaryArg\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"secondaryArg\" is missing and does not have an android:defaultValue")
            }
            return PositionDetailsFragmentArgs(primaryArg, secondaryArg)
        }
    }
}
