/*
 * Applies a HeaderViewModel to a three-view header, putting the screen title into the text view
 * and sending back-button clicks to the model's onBackClick. A long of dirty bits records what
 * changed: bit 1 when a model is set and bit 2 for a full invalidate. setViewModel and
 * invalidateAll set bits under the instance lock and request a rebind. executeBindings later
 * snapshots and clears the bits, then updates only the views those bits cover.
 */
package com.pelvonex.architecture.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvonex.architecture.ui.BR;
import com.pelvonex.architecture.ui.generated.callback.OnClickListener;
import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;

public class HeaderSmallDefaultBindingImpl extends HeaderSmallDefaultBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderSmallDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three views at indexes 0 to 2, with no included
        // layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderSmallDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the back button; zero observed fields are declared, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        mDirtyFlags = -1L;
        backButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 with 2, so the first pass sets the click listener, and since 3 & 2 is
        // non-zero it also sets the title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        if (BR.viewModel == variableId) {
            setViewModel((HeaderViewModel) variable);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // The model is read once into a local; with no model set, a click is ignored.
        HeaderViewModel model = mViewModel;
        if (model != null) {
            model.onBackClick();
        }
    }

    @Override
    public void setViewModel(HeaderViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is set, so the next pass refreshes the title but leaves the click
            // listener alone.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelScreenTitle;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeaderViewModel model = mViewModel;
        viewModelScreenTitle = null;
        // Example: after setViewModel alone the flags are 1 and 3 & 1 = 1, so the title is
        // re-read; a null model leaves the title null and the text is cleared.
        if (((3L & dirtyFlags) != 0L) && model != null) {
            viewModelScreenTitle = model.getScreenTitle();
        }
        // The listener never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 2L) != 0L) {
            backButton.setOnClickListener(mCallback1);
        }
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelScreenTitle);
        }
    }
}
