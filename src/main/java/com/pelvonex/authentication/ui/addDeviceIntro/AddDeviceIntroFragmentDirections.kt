/*
 * Produces the NavDirections for moving from the add-device intro destination to the add-device
 * name destination with tgt. The private constructor and private action class leave the companion
 * factory as the only entry point.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pelvonex.authentication.R

class AddDeviceIntroFragmentDirections private constructor() {

    private data class AddDeviceIntroFragmentToAddDeviceNameFragment(
        private val tgt: String
    ) : NavDirections {
        override val actionId: Int = R.id.addDeviceIntroFragment_to_addDeviceNameFragment

        /**
         * Builds a new Bundle on each access, storing tgt under the same "tgt" key that
         * AddDeviceIntroFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tgt", this.tgt)
                return result
            }
    }

    companion object {
        fun toAddDeviceNameFragment(tgt: String): NavDirections =
            AddDeviceIntroFragmentToAddDeviceNameFragment(tgt)
    }
}
