/*
 * Registers the HiltWrapper_AlertModuleBinds module with the singleton component, so Hilt includes
 * its bindings app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvonex.alertPresenter.di.HiltWrapper_AlertModuleBinds"
)
public class _com_pelvonex_alertPresenter_di_HiltWrapper_AlertModuleBinds {
}
