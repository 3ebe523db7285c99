/*
 * Entry point in the fragment component: Hilt_SelectCardFragment.inject() casts its component to
 * this type and calls injectFragment to fill SelectCardFragment's fields.
 */
package com.pelvonex.recurringPayments.ui.selectCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectCardFragment.class
)
public interface SelectCardFragment_GeneratedInjector {
  void injectFragment(SelectCardFragment selectCardFragment);
}
