package com.pelvonex.architecture.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.pelvonex.architecture.ui.fragment.xml.composeView.setComposeView
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.localizations.IStringFormatter
import javax.inject.Inject

/**
 * SuperComposeFragment is a [SuperFragment] that doesn't use layouts or resources, but overrides the [FragmentView] for that.
 * It binds the [IStringFormatter] and the view lifecycle owner to the [ComposeView].
 */
abstract class SuperComposeFragment : SuperFragment() {
    /**
     * Injected by the Hilt_* base of each screen when the fragment attaches, before onCreateView
     * reads it.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * Creates the [ComposeView] and binds the [viewLifecycleOwner] and the [IStringFormatter] to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val composeView = ComposeView(requireContext())
        // Bound to the view lifecycle, which can end and restart while the fragment survives.
        composeView.setComposeView(
            stringFormatter = stringFormatter,
            lifecycleOwner = viewLifecycleOwner,
        ) {
            // Unlike SingleActivityComposeFragment, no window-insets padding is applied, so
            // FragmentView gets the whole view and must handle insets itself.
            FragmentView()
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
