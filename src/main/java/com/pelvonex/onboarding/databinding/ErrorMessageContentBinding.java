/*
 * Binds the error message layout to typed fields. bind takes an already inflated view, looks up
 * its icon and three text views by id, and wraps them in a holder whose fields are final. The root
 * must itself be a ConstraintLayout, and it is stored both as root and as container.
 */
package com.pelvonex.onboarding.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.onboarding.R;

public final class ErrorMessageContentBinding
implements ViewBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    private ErrorMessageContentBinding(ConstraintLayout root, ConstraintLayout container, AppCompatImageView iconImage, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.root = root;
        this.container = container;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Children are checked in the order iconImage, firstText, secondText, thirdText. id always
     * holds the last one looked up, so the first missing view is named in the
     * NullPointerException; for example, a missing secondText reports its own resource name. A
     * root that is not a ConstraintLayout fails earlier, with ClassCastException.
     */
    public static ErrorMessageContentBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        int id = R.id.iconImage;
        AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = R.id.firstText;
            AppCompatTextView firstText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = R.id.secondText;
                AppCompatTextView secondText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if (secondText != null) {
                    id = R.id.thirdText;
                    AppCompatTextView thirdText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (thirdText != null) {
                        return new ErrorMessageContentBinding(constraintLayout, constraintLayout, iconImage, firstText, secondText, thirdText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
