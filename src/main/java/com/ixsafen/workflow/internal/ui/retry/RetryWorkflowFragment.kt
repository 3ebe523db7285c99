/*
 * newInstance copies a RetryWorkflowViewDescriptor's three texts into the fragment's arguments
 * under private keys. onCreateView reads them back and builds a vertical layout in code, with no
 * layout resource. The screen's only output is a fragment result set on the parent fragment
 * manager, which any listener registered for REQUEST_KEY receives.
 */
package com.ixsafen.workflow.internal.ui.retry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The retry screen of a workflow task: its two headers and its button, whose click goes to the
 * workflow's screen as the fragment result REQUEST_KEY.
 */
internal class RetryWorkflowFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws IllegalStateException when the fragment was made without arguments, so it has to
        // be created through newInstance.
        val arguments = requireArguments()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { textSize = 24f; text = arguments.getString(HEADER_LARGE) })
            addView(TextView(context).apply { text = arguments.getString(HEADER_SMALL) })
            addView(Button(context).apply {
                text = arguments.getString(BUTTON_TEXT)
                // The result bundle is empty: the key alone signals the click, and each click sets
                // it again.
                setOnClickListener { parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle.EMPTY) }
            })
        }
    }

    companion object {
        const val REQUEST_KEY = "com.ixsafen.workflow.RETRY_CLICK"
        private const val HEADER_LARGE = "header_large"
        private const val HEADER_SMALL = "header_small"
        private const val BUTTON_TEXT = "button_text"

        fun newInstance(descriptor: RetryWorkflowViewDescriptor) = RetryWorkflowFragment().apply {
            arguments = bundleOf(HEADER_LARGE to descriptor.headerLarge, HEADER_SMALL to descriptor.headerSmall, BUTTON_TEXT to descriptor.buttonText)
        }
    }
}
