/*
 * Gives typed access to the photo-confirm layout's text, image, two buttons and content container,
 * all found below a FrameLayout root. Either inflate overload loads the layout and hands the
 * resulting view to bind. Bind looks up each child by id and builds the holder only when all five
 * are present; otherwise it throws, naming the first id it could not find. Callers can pass
 * getRoot() to setContentView and then use the public fields.
 */
package com.pelvonex.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.camera.R;

public final class PhotoConfirmActivityBinding implements ViewBinding
{
    /**
     * Kept private so callers reach the root only through getRoot, whose return type is narrowed
     * to FrameLayout.
     */
    private final @NonNull FrameLayout rootView;
    @NonNull public final AppCompatTextView textView;
    @NonNull public final AppCompatButton button;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatButton secondButton;
    @NonNull public final LinearLayout contentLayout;

    private PhotoConfirmActivityBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView textView, @NonNull AppCompatButton button,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatButton secondButton,
            @NonNull LinearLayout contentLayout)
    {
        this.rootView = rootView;
        this.textView = textView;
        this.button = button;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static PhotoConfirmActivityBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.photo_confirm_activity, parent, false);
        // Passing attachToParent as true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoConfirmActivityBinding bind(@NonNull View rootView)
    {
        // Holds the id looked up last, so after a break it names exactly the view that was not
        // found.
        int id;
        // Any null lookup breaks out of this block to the throw below, and lookups run in field
        // order: with the text present and photoConfirmButton absent, the message names
        // photoConfirmButton and the later ids are never checked.
        missingId:
        {
            id = R.id.photoConfirmText;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null)
            {
                break missingId;
            }

            id = R.id.photoConfirmButton;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null)
            {
                break missingId;
            }

            id = R.id.photoConfirmImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null)
            {
                break missingId;
            }

            id = R.id.photoConfirmSecondButton;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null)
            {
                break missingId;
            }

            id = R.id.photoConfirmContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null)
            {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with a ClassCastException rather than the missing-view error.
            return new PhotoConfirmActivityBinding((FrameLayout) rootView, textView, button,
                imageView, secondButton, contentLayout);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
