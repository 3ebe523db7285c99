/*
 * Registers OnboardingActivateAccountDialog_GeneratedInjector as an entry point of the fragment
 * component. Hilt uses it to inject that dialog's fields for each fragment instance.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.pelvonex.accountDialogs.ui.accountStatus.OnboardingActivateAccountDialog_GeneratedInjector"
)
public class _com_pelvonex_accountDialogs_ui_accountStatus_OnboardingActivateAccountDialog_GeneratedInjector {
}
