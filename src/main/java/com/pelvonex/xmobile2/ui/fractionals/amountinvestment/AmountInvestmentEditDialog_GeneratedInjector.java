/*
 * Entry point in Hilt's fragment component. Hilt_AmountInvestmentEditDialog.inject casts the
 * result of generatedComponent to this type and calls inject to fill the dialog's injected
 * members.
 */
package com.pelvonex.xmobile2.ui.fractionals.amountinvestment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AmountInvestmentEditDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AmountInvestmentEditDialog_GeneratedInjector {
  void inject(AmountInvestmentEditDialog amountInvestmentEditDialog);
}
