/*
 * Registers the HiltWrapper_DialogsModuleBinds module with the singleton component, so Hilt adds
 * its bindings app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvonex.accountDialogs.di.HiltWrapper_DialogsModuleBinds"
)
public class _com_pelvonex_accountDialogs_di_HiltWrapper_DialogsModuleBinds {
}
