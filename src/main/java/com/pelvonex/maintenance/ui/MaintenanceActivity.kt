/*
 * Deprecated activity that hosts MaintenanceFragment in its maintenanceView container, drawn edge
 * to edge.
 */
package com.pelvonex.maintenance.ui

import android.os.Bundle
import android.view.View
import com.pelvonex.maintenance.R
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("")
@AndroidEntryPoint
internal class MaintenanceActivity : Hilt_MaintenanceActivity(R.layout.maintenanceScreen) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = findViewById(R.id.maintenanceView)
        setupEdgeToEdge(view)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) replaceFragment(supportFragmentManager, MaintenanceFragment(), R.id.maintenanceView, "MaintenanceFragment")
    }
}
