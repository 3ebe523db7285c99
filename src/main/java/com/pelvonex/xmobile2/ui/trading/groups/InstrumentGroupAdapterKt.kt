/*
 * Adds one key–value pair to a fragment's arguments, creating the bundle if none exists, otherwise
 * merging and overwriting that key.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

internal fun Fragment.addFragmentArgument(pair: Pair<String, Any?>) {
    if (this.arguments == null) {
        this.arguments = bundleOf(pair)
    } else {
        this.requireArguments().putAll(bundleOf(pair))
    }
}
