package com.ixsafen.workflow.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The liveness task's intro: its button's click goes to the workflow's screen as the fragment result
 * REQUEST_KEY, after which the liveness capture starts.
 */
internal class FaceLivenessIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(Button(context).apply {
                text = "Start"
                setOnClickListener { parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle.EMPTY) }
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM))
        }

    companion object {
        const val REQUEST_KEY = "com.ixsafen.workflow.FACE_LIVENESS_INTRO"
    }
}
