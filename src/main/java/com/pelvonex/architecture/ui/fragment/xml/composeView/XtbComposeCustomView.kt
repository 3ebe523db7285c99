/*
 * Compose-backed custom view that wraps every subclass's content in the injected string formatter
 * provider. Subclasses supply the UI in drawContent and must have stringFormatter set before the
 * view first composes.
 */
package com.pelvonex.architecture.ui.fragment.xml.composeView

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xui.compose.ProvideStringFormatter
import javax.inject.Inject

abstract class XtbComposeCustomView(
    context: Context,
    attr: AttributeSet?,
    defStyle: Int
) : AbstractComposeView(context, attr, defStyle) {

    init {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Composable
    override fun Content() {
        ProvideStringFormatter(stringFormatter) {
            this.drawContent()
        }
    }

    @Composable
    abstract fun drawContent()

}
