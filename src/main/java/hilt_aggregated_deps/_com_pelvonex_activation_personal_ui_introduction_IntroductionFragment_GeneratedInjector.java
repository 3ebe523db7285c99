/*
 * Registers IntroductionFragment_GeneratedInjector as a fragment component entry point, through
 * which Hilt injects that fragment's fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pelvonex.activation.personal.ui.introduction.IntroductionFragment_GeneratedInjector"
)
public class _com_pelvonex_activation_personal_ui_introduction_IntroductionFragment_GeneratedInjector {
}
