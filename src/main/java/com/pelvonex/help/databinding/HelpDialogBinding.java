/*
 * Holds typed references to the help dialog's views: bind looks up each required child of an
 * inflated root by resource id and, only when all five are found, wraps them with the root in a
 * holder whose getRoot returns the ConstraintLayout.
 */
package com.pelvonex.help.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.help.R;

public final class HelpDialogBinding implements ViewBinding {
    public final Button firstButton;
    public final TextView messageText;
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires.
     */
    private final ConstraintLayout rootLayout;
    public final Button secondButton;
    public final View separatorView;
    public final AppCompatTextView titleText;

    private HelpDialogBinding(ConstraintLayout rootLayout, View separatorView, Button firstButton, TextView messageText, AppCompatTextView titleText, Button secondButton) {
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.secondButton = secondButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The root must itself be a ConstraintLayout, or the cast in the final constructor call throws
     * ClassCastException.
     */
    public static HelpDialogBinding bind(View rootView) {
        // The id variable is updated before each lookup so that, on failure, it names the first
        // view that was not found.
        int id = R.id.separatorViewId;
        View separatorView = ViewBindings.findChildViewById(rootView, id);
        if (separatorView != null) {
            id = R.id.firstButtonId;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.messageTextId;
                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.titleTextId;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.secondButtonId;
                        Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (button2 != null) {
                            return new HelpDialogBinding((ConstraintLayout) rootView, separatorView, button, messageText, titleText, button2);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if the message text is absent, id
        // still holds messageTextId and the exception message reports that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
