package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable
import javax.inject.Inject

/**
 * Shows the legacy ChartFragment inside a composable of the new order ticket, as a child of the
 * fragment that hosts the composition (the way the legacy ticket adds it to its chart container).
 */
class GetChartComposable @Inject constructor() : IGetChartComposable {

    @Composable
    override fun composeChart(legacyInstrumentId: String, updateChart: Boolean, modifier: Modifier) {
        val hostView = LocalView.current
        // Kept across recreation, so a restored chart fragment finds its container again.
        val containerId = rememberSaveable { View.generateViewId() }
        AndroidView(
            factory = { context -> FragmentContainerView(context).apply { id = containerId } },
            modifier = modifier,
        )
        // The container lives only in the composition: a chart left in it when the ticket's view goes
        // (e.g. on to the order confirmation) could not be restored into it when the view comes back.
        DisposableEffect(legacyInstrumentId) {
            onDispose {
                val fragmentManager = FragmentManager.findFragment<Fragment>(hostView).childFragmentManager
                fragmentManager.findFragmentByTag(CHART_FRAGMENT_TAG + legacyInstrumentId)?.let {
                    fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
        LaunchedEffect(legacyInstrumentId, updateChart) {
            val fragmentManager = FragmentManager.findFragment<Fragment>(hostView).childFragmentManager
            val tag = CHART_FRAGMENT_TAG + legacyInstrumentId
            val existingFragment = fragmentManager.findFragmentByTag(tag) as? ChartFragment
            // The tagged chart is reused, so recompositions do not stack charts; updateChart asks
            // for a fresh one.
            if (existingFragment == null || updateChart) {
                fragmentManager.beginTransaction()
                    .replace(containerId, ChartFragment.newInstance(legacyInstrumentId, false), tag)
                    .commit()
            }
        }
    }

    private companion object {
        const val CHART_FRAGMENT_TAG = "NEW_ORDER_CHART_FRAGMENT_"
    }
}
