/*
 * Shows a toolbar and a result item with fixed error texts and image. The back icon and the button
 * both go back through the activity's back dispatcher. The toolbar title is read from the
 * arguments on every composition. Analytics records a screen view on each resume and records each
 * tap of the button.
 */
package com.pelvonex.savingsportfolio.ui.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.error.analytics.IErrorAnalytics
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The investment plans' error screen, under the toolbar text the failing screen passes
 * (`toolbarText`); its button goes back to that screen to try again.
 */
@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {

    @Inject
    internal lateinit var analytics: IErrorAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    /**
     * Read straight from the arguments under the key that ErrorFragmentArgs also uses. Missing
     * arguments or a missing key give an empty title, not the exception that fromBundle throws.
     */
    private val toolbarText: String
        get() = arguments?.getString(TOOLBAR_TEXT).orEmpty()

    @Composable
    override fun FragmentView() {
        Column(modifier = Modifier.fillMaxSize()) {
            Toolbar(
                title = ToolbarText.Text(ValueTextViewState(ReturnValue.Default(toolbarText), singleLine = true)),
                leading = ToolbarLeading.createBackIcon(::goBack),
            )
            ResultItem(
                title = lokaliseString(com.pelvonex.localizations.R.string.dV),
                subtitle = lokaliseString(com.pelvonex.localizations.R.string.fV),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("ErrorResultItem"),
                image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.q0),
                buttonText = lokaliseString(com.pelvonex.localizations.R.string.eV),
                onClick = ::onRefreshClick,
            )
        }
    }

    /**
     * Fires on every resume, so coming back to this screen from another one counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackErrorScreen()
    }

    /**
     * The button only logs the tap and goes back; nothing is reloaded here.
     */
    private fun onRefreshClick() {
        analytics.trackRefreshClick()
        goBack()
    }

    private fun goBack() {
        // Going through the dispatcher, rather than popping the back stack directly, lets any
        // registered back callbacks run as they would for a system back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private companion object {
        const val TOOLBAR_TEXT = "toolbarText"
    }
}
