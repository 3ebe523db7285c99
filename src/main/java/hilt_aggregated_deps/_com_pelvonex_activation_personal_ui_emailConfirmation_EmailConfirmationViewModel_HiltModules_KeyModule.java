/*
 * Installs EmailConfirmationViewModel_HiltModules.KeyModule in the activity-retained component,
 * which contributes the key marking EmailConfirmationViewModel as a Hilt-injectable view model.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.pelvonex.activation.personal.ui.emailConfirmation.EmailConfirmationViewModel_HiltModules.KeyModule"
)
public class _com_pelvonex_activation_personal_ui_emailConfirmation_EmailConfirmationViewModel_HiltModules_KeyModule {
}
