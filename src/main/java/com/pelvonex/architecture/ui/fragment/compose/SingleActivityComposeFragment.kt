package com.pelvonex.architecture.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.pelvonex.architecture.ui.fragment.xml.SingleActivityFragment
import com.pelvonex.architecture.ui.fragment.xml.composeView.setComposeView
import com.pelvonex.localizations.IStringFormatter
import javax.inject.Inject

/**
 * SingleActivityComposeFragment offers content setting by just overriding the [FragmentView] function.
 * It binds the [IStringFormatter] and the view lifecycle owner to the [ComposeView].
 */
abstract class SingleActivityComposeFragment : SingleActivityFragment() {
    /**
     * Injected by the Hilt_* base of each screen when the fragment attaches, before onCreateView
     * reads it.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * Creates the [ComposeView], binds the [viewLifecycleOwner] and the [IStringFormatter] to it
     * and shows [FragmentView] padded by the window insets.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val composeView = ComposeView(requireContext())
        // The view lifecycle owner, not the fragment, is passed, because the view can be destroyed
        // and recreated while the fragment lives on.
        composeView.setComposeView(
            stringFormatter = stringFormatter,
            lifecycleOwner = viewLifecycleOwner,
        ) {
            // safeDrawing padding keeps FragmentView clear of system bars, display cutouts and the
            // keyboard.
            Box(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)) {
                FragmentView()
            }
        }
        setFrameContainer(composeView)
        return composeView
    }

    /**
     * Override this function so that your content is set.
     */
    @Composable
    abstract fun FragmentView()
}
