/*
 * Declares the entry point that Hilt's fragment component implements, so the fragment base class
 * can cast its component to this type and have it fill the fragment's injected fields.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteOrdersConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DeleteOrdersConfirmationFragment_GeneratedInjector {
  void injectFragment(DeleteOrdersConfirmationFragment fragment);
}
