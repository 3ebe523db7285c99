/*
 * Installs MifidQuestionViewModel_HiltModules.BindsModule in the ViewModel component, contributing
 * the binding Hilt's view model factory looks up.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.pelvonex.activation.ui.mifidQuestion.MifidQuestionViewModel_HiltModules.BindsModule"
)
public class _com_pelvonex_activation_ui_mifidQuestion_MifidQuestionViewModel_HiltModules_BindsModule {
}
