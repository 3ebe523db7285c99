/*
 * Gives typed access to the photo-take layout's image view and camera PreviewView under a
 * FrameLayout root. The inflate overloads load the layout and pass the view to bind. Bind returns
 * a holder only if both children are found by id; otherwise it throws a NullPointerException
 * naming the missing one.
 */
package com.pelvonex.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.camera.R;

public final class PhotoTakeActivityBinding implements ViewBinding
{
    private final @NonNull FrameLayout rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final PreviewView previewView;

    private PhotoTakeActivityBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView, @NonNull PreviewView previewView)
    {
        this.rootView = rootView;
        this.imageView = imageView;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static PhotoTakeActivityBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoTakeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating without attaching keeps the returned view as the layout root, which bind
        // needs; a given parent still provides layout params.
        View root = inflater.inflate(R.layout.photo_take_activity, parent, false);
        if (attachToParent)
        {
            // Only reached when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoTakeActivityBinding bind(@NonNull View rootView)
    {
        int id;
        // The image is checked before the preview, so if both are absent the message names
        // photoTakeImage.
        missingId:
        {
            id = R.id.photoTakeImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null)
            {
                break missingId;
            }

            id = R.id.photoTakePreview;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null)
            {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of any other type throws a
            // ClassCastException here.
            return new PhotoTakeActivityBinding((FrameLayout) rootView, imageView, previewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
