/*
 * Entry-point interface installed in the ActivityComponent; Hilt_AccountsActivity casts its
 * component to this type and calls injectAccountsActivity to fill the activity's injected members.
 */
package com.pelvonex.login.ui.accounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AccountsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountsActivity_GeneratedInjector {
    void injectAccountsActivity(AccountsActivity accountsActivity);
}
