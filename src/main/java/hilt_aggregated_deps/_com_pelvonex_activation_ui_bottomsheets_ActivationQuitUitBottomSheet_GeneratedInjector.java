/*
 * Registers ActivationQuitUitBottomSheet_GeneratedInjector as a fragment component entry point,
 * through which Hilt injects that bottom sheet's fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pelvonex.activation.ui.bottomsheets.ActivationQuitUitBottomSheet_GeneratedInjector"
)
public class _com_pelvonex_activation_ui_bottomsheets_ActivationQuitUitBottomSheet_GeneratedInjector {
}
