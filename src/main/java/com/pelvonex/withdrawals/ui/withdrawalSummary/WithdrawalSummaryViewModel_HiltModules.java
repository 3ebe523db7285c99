package com.pelvonex.withdrawals.ui.withdrawalSummary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = WithdrawalSummaryViewModel.class
)
public final class WithdrawalSummaryViewModel_HiltModules {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Always returns true. Only the presence of this binding carries meaning, not its value.
        public static boolean provide() {
            return true;
        }
    }
}
