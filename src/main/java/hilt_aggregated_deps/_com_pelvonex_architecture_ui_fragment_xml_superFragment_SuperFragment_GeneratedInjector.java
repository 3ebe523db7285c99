/*
 * Registers SuperFragment_GeneratedInjector as a fragment component entry point, through which
 * Hilt injects SuperFragment's fields for each fragment instance.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment_GeneratedInjector"
)
public class _com_pelvonex_architecture_ui_fragment_xml_superFragment_SuperFragment_GeneratedInjector {
}
