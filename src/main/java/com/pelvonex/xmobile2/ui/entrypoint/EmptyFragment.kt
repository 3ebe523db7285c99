package com.pelvonex.xmobile2.ui.entrypoint

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point with an empty body; injection comes from the Hilt_EmptyFragment superclass.
 */
@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment() {
		
}
