/*
 * Sets a tab's custom view to the selected or normal layout; a binding is reused only when the
 * current view's tag already holds one of the requested type, so switching between styles inflates
 * a new view.
 */
package com.pelvonex.xmobile2.utils.extensions

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.pelvonex.xmobile2.databinding.TabNormalBinding
import com.pelvonex.xmobile2.databinding.TabSelectedBinding

fun TabLayout.Tab.inflateSelectedTabView(layoutInflater: LayoutInflater) {
    var binding = customView?.tag as? TabSelectedBinding
    if (binding == null) {
        binding = TabSelectedBinding.inflate(layoutInflater, view, false)
    }

    customView = null
    // Keeping the binding as the root's tag lets a later call of the same style reuse it.
    customView = binding.root.apply { tag = binding }
}

fun TabLayout.Tab.inflateNormalTabView(layoutInflater: LayoutInflater) {
    var binding = customView?.tag as? TabNormalBinding
    if (binding == null) {
        binding = TabNormalBinding.inflate(layoutInflater, view, false)
    }

    customView = null
    customView = binding.root.apply { tag = binding }
}
