/*
 * Binds the loading screen layout: a progress indicator, title and subtitle text, and a watermark
 * inside a ConstraintLayout root. inflate builds the layout and optionally attaches it, then
 * delegates to bind. bind looks up each required child by id in a fixed order and fails on the
 * first one it cannot find, naming that id in the exception.
 */
package com.ixsafen.workflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixsafen.android.sdk.capture.ui.widget.WatermarkView;
import com.ixsafen.workflow.R;

public final class WorkflowLoadingFragmentBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The four public view fields are set once by the constructor, and bind only calls it after
     * all four lookups succeed, so none of them is null.
     */
    public final CircularProgressIndicator progressCircular;

    public final TextView subtitle;

    public final TextView title;

    public final WatermarkView watermark;

    private WorkflowLoadingFragmentBinding(ConstraintLayout rootView,
                                           CircularProgressIndicator progressCircular,
                                           TextView subtitle, TextView title,
                                           WatermarkView watermark) {
        this.rootView = rootView;
        this.progressCircular = progressCircular;
        this.subtitle = subtitle;
        this.title = title;
        this.watermark = watermark;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WorkflowLoadingFragmentBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back and can be passed
        // to bind.
        View root = inflater.inflate(R.layout.workflow_loading_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static WorkflowLoadingFragmentBinding bind(View rootView) {
        // Leaving the block means a required child view was not found; id holds the missing one.
        int id;
        // Labeled block: each break jumps past the return to the error path with id still holding
        // the lookup that failed. For example, if progress_circular is found but subtitle is
        // missing, id equals R.id.subtitle when the break runs, and later views are never looked
        // up.
        missingId: {
            id = R.id.progress_circular;
            CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.watermark;
            WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
            if (watermark == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast fails if the root is
            // not a ConstraintLayout.
            return new WorkflowLoadingFragmentBinding((ConstraintLayout) rootView,
                    progressCircular, subtitle, title, watermark);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
