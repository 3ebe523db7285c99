package com.pelvonex.xmobile2.ui.entrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point with an empty body; injection comes from the Hilt_EmptyFragment superclass.
 */
@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment() {

    // An empty view: the fragment navigator resumes a screen's back stack entry only once the screen's view
    // is resumed, and the root's start step (SingleRootActivity.onHardSynchronizationFinish) waits for this entry.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)
}
