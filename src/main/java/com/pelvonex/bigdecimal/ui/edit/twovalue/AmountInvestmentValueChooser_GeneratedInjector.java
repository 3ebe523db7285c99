/*
 * Hilt entry point in the view component; Hilt_AmountInvestmentValueChooser.inject casts the
 * view's component to this interface and calls its method to set the @Inject members of an
 * AmountInvestmentValueChooser.
 */
package com.pelvonex.bigdecimal.ui.edit.twovalue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmountInvestmentValueChooser.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AmountInvestmentValueChooser_GeneratedInjector {
  void injectAmountInvestmentValueChooser(AmountInvestmentValueChooser amountInvestmentValueChooser);
}
