/*
 * Lets Hilt's fragment component inject CardDetailsFragment; the fragment's generated base casts
 * its component to this interface and calls inject once the fragment is attached.
 */
package com.pelvonex.payments.ui.addCard.cardDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CardDetailsFragment.class)
@GeneratedEntryPoint
public interface CardDetailsFragment_GeneratedInjector {
    void inject(CardDetailsFragment fragment);
}
