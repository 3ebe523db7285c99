/*
 * Registers BaseActivity_GeneratedInjector as an activity component entry point, through which
 * Hilt injects BaseActivity's fields for each activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.pelvonex.architecture.ui.activity.BaseActivity_GeneratedInjector"
)
public class _com_pelvonex_architecture_ui_activity_BaseActivity_GeneratedInjector {
}
