/*
 * Registers the HiltWrapper_AppUpdateModule module with the singleton component, so Hilt includes
 * its provisions app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvonex.appupdate.di.HiltWrapper_AppUpdateModule"
)
public class _com_pelvonex_appupdate_di_HiltWrapper_AppUpdateModule {
}
