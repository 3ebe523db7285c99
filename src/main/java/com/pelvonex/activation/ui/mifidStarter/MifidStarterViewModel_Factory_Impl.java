/*
 * Adapts MifidStarterViewModel_Factory to the MifidStarterViewModel.Factory interface. create()
 * forwards the MifidType unchanged to createViewModel(), which adds the provided logger and
 * dispatcher.
 */
package com.pelvonex.activation.ui.mifidStarter;

import com.pelvonex.activation.domain.model.MifidType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MifidStarterViewModel_Factory_Impl implements MifidStarterViewModel.Factory {
    private MifidStarterViewModel_Factory delegateFactory;

    MifidStarterViewModel_Factory_Impl(MifidStarterViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // com.pelvonex.activation.ui.mifidStarter.MifidStarterViewModel.Factory
    public MifidStarterViewModel create(MifidType mifidType) {
        return this.delegateFactory.createViewModel(mifidType);
    }
}
