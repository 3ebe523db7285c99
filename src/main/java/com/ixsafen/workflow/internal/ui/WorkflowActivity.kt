/*
 * Hosts one WorkflowFragment built from the WorkflowConfig in its launching intent; that fragment
 * sets the activity's result and finishes it.
 */
package com.ixsafen.workflow.internal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import com.ixsafen.workflow.WorkflowConfig

/**
 * The screen of a workflow run; it closes with the result IxsafenWorkflow reads.
 */
internal class WorkflowActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the
        // WorkflowFragment itself, and replacing it would start a fresh one.
        if (savedInstanceState == null) {
            // Throws IllegalArgumentException if the intent lacks the config that createIntent
            // puts in.
            val workflowConfig = requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_CONFIG, WorkflowConfig::class.java))
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, WorkflowFragment.newInstance(workflowConfig))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_CONFIG = "com.ixsafen.workflow.CONFIG"

        fun createIntent(context: Context, workflowConfig: WorkflowConfig) =
            Intent(context, WorkflowActivity::class.java).putExtra(EXTRA_CONFIG, workflowConfig)
    }
}
