/*
 * Registers the NotEnoughMoneyRealComponent entry point with the singleton component, so
 * NotEnoughMoneyRealDialog can obtain singleton-scoped bindings through it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.pelvonex.accountDialogs.ui.notEnoughMoney.NotEnoughMoneyRealDialog.NotEnoughMoneyRealComponent"
)
public class _com_pelvonex_accountDialogs_ui_notEnoughMoney_NotEnoughMoneyRealDialog_NotEnoughMoneyRealComponent {
}
