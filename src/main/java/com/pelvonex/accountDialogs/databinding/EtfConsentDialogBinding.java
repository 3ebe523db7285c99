/*
 * View binding whose getRoot returns the stored LinearLayout root view unchanged.
 */
package com.pelvonex.accountDialogs.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EtfConsentDialogBinding implements ViewBinding {
    private LinearLayout rootView;
    public LinearLayout getRoot() { return this.rootView; }
}
