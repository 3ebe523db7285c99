/*
 * Inflates a new navigation layout binding from the activity's inflater on each call.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.pelvonex.xmobile2.databinding.ThreeContenersNavigationBinding

class ThreeContainersBindingProvider(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // No parent is given, so the returned root view starts unattached.
        return ThreeContenersNavigationBinding.inflate(layoutInflater)
    }
}
