/*
 * Exposes a ConstraintLayout as the root view of a ViewBinding, and getRoot returns the stored
 * root field.
 */
package com.pelvonex.onboarding.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding
implements ViewBinding {
    private ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
