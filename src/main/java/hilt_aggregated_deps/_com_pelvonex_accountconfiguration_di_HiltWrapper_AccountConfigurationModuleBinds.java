/*
 * Registers the HiltWrapper_AccountConfigurationModuleBinds module with the singleton component,
 * so Hilt includes its account configuration bindings app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvonex.accountconfiguration.di.HiltWrapper_AccountConfigurationModuleBinds"
)
public class _com_pelvonex_accountconfiguration_di_HiltWrapper_AccountConfigurationModuleBinds {
}
