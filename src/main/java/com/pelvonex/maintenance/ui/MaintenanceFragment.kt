/*
 * Shows the maintenance screen. It builds its view model through an assisted factory, passing the
 * maintenance info read from the host activity's intent. The Compose view renders
 * MaintenanceScreen only while the state is ShowMaintenanceInfo. After the first resume, every
 * later return to the foreground starts the root activity.
 */
package com.pelvonex.maintenance.ui

import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MaintenanceFragment : Hilt_MaintenanceFragment() {
    /**
     * This flag is not saved in instance state. After recreation, the next resume counts as the
     * first one again.
     */
    private var wasResumed = false

    @Inject
    lateinit var factory: MaintenanceViewModel.IFactory

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    override val featureKey: FeatureKey = FeatureKey.CORE

    private val viewModel by
        assistedViewModel {
            // The info is null when the intent lacks the extra, and the factory accepts that.
            factory.create(requireActivity().intent.extractMaintenanceInfo())
        }

    /**
     * API 33 added the typed overload; older versions use the untyped one.
     */
    private fun Intent.extractMaintenanceInfo(): MaintenanceInfo? =
        if (Build.VERSION.SDK_INT >= 33) {
            getParcelableExtra("MAINTENANCE_INFO", MaintenanceInfo::class.java)
        } else {
            getParcelableExtra("MAINTENANCE_INFO")
        }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        if (state is MaintenanceState.ShowMaintenanceInfo) {
            // A null message is shown as an empty string.
            MaintenanceScreen((state as MaintenanceState.ShowMaintenanceInfo).message ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is the initial start; later resumes restart the root activity
        if (wasResumed.not()) {
            wasResumed = true
        } else {
            singleRootActivityStarter.startActivity()
        }
    }
}
