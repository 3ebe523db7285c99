/*
 * Binds the password-reset success layout to typed view fields. bind looks up six child views by
 * id under the given root, nesting each lookup inside the previous one's null check, and builds
 * the binding only when all six are found. Otherwise it throws an exception naming the first id
 * that was not found. getRoot then hands back the same root view that was passed to bind.
 */
package com.pelvonex.login.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.login.ui.R;

/**
 * ViewBindings class for Password reset success screen.
 */
public final class PasswordResetSuccessBinding implements ViewBinding {

    /** Root view. */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatTextView thirdText;

    /** Private constructor. */
    private PasswordResetSuccessBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatImageView firstImage,
            @NonNull final AppCompatTextView firstText,
            @NonNull final AppCompatImageView secondImage,
            @NonNull final AppCompatTextView secondText,
            @NonNull final FrameLayout container,
            @NonNull final AppCompatTextView thirdText
    ) {
        // The constructor is private, so bind is the only way to create an instance, and every
        // field is set once here from views bind has already checked for null.
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
    }

    /**
     * Bind layout to class.
     */
    @NonNull
    public static PasswordResetSuccessBinding bind(
            @NonNull final View rootView
    ) {
        // Holds the id of the first lookup that failed. The lookups run in the order g, h, i, j,
        // r, C and stop at the first null, so if both h and r are missing, the message names only
        // h.
        int id;

        AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, R.id.g);
        if (firstImageView != null) {
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.h);
            if (firstTextView != null) {
                AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, R.id.i);
                if (secondImageView != null) {
                    AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.j);
                    if (secondTextView != null) {
                        FrameLayout containerView = ViewBindings.findChildViewById(rootView, R.id.r);
                        if (containerView != null) {
                            AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.C);
                            if (thirdTextView != null) {
                                // The root is cast to ConstraintLayout only after all six lookups
                                // succeed, so a root of any other type fails here with a
                                // ClassCastException rather than the missing-view message.
                                return new PasswordResetSuccessBinding(
                                        (ConstraintLayout) rootView,
                                        firstImageView,
                                        firstTextView,
                                        secondImageView,
                                        secondTextView,
                                        containerView,
                                        thirdTextView
                                );
                            } else {
                                id = R.id.C;
                            }
                        } else {
                            id = R.id.r;
                        }
                    } else {
                        id = R.id.j;
                    }
                } else {
                    id = R.id.i;
                }
            } else {
                id = R.id.h;
            }
        } else {
            id = R.id.g;
        }

        // The int id is turned into its resource name so the message is readable; this line is
        // reached only through one of the else branches, so id is always assigned.
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message is the fixed prefix followed by the
        // resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the object bind received as rootView, already cast to ConstraintLayout.
        return this.rootLayout;
    }
}
