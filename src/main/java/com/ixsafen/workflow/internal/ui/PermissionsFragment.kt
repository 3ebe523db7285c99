/*
 * Shows the permissions screen of a capture step and asks the system for the permissions that
 * step's capture type needs. The answer goes to the parent WorkflowFragment's view model.
 */
package com.ixsafen.workflow.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource
import com.ixsafen.workflow.internal.ui.model.UIEvent.OnFragmentResult.OnPermissionsScreenResult
import kotlinx.serialization.json.Json

/**
 * The permissions screen of a capture step: its button asks the system for the permissions the
 * capture needs, and the answer goes to the workflow's screen (granted, or canceled when refused).
 */
internal class PermissionsFragment(private val screen: PermissionsScreen) : Fragment() {

    /**
     * Registered at construction, before the fragment is created, as the Activity Result API
     * requires. An empty answer map, which the contract gives when the request is interrupted or
     * asks for nothing, counts as Canceled, since all alone would be true on it. The parent must
     * be a WorkflowFragment, or the cast throws.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answers ->
        (parentFragment as WorkflowFragment).viewModel.onUIEvent(
            if (answers.isNotEmpty() && answers.values.all { it }) OnPermissionsScreenResult.Granted(screen.captureStepDataBundle)
            else OnPermissionsScreenResult.Canceled
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val permissions = RuntimePermissionsManager(inflater.context, SharedPreferencesDataSource(inflater.context, Json))
            .requiredPermissions(screen.captureStepDataBundle.captureType)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "Allow access to the camera to take the photos." })
            addView(Button(context).apply {
                text = "Allow"
                setOnClickListener { request.launch(permissions.toTypedArray()) }
            })
        }
    }
}
