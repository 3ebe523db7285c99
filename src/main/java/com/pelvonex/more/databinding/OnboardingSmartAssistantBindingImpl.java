/*
 * Binds a smart-assistant state to a card of text views under a root ConstraintLayout. setState
 * stores the state, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock. It then writes the description text to titleView, the switch-account CTA
 * text to subtitleView and the title text to descriptionView, and passes the visible flag to the
 * root.
 */
package com.pelvonex.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.BR;
import com.pelvonex.more.R;

public class OnboardingSmartAssistantBindingImpl extends OnboardingSmartAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public OnboardingSmartAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 descriptionView, 2 titleView, 3 subtitleView and
        // 4 iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingSmartAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // All bits stay set until invalidateAll below replaces them with 2, which forces a full
        // first bind.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iconView is found through this id map at slot 4 rather than by tag, which is why the
        // constructor clears no tag on it.
        sViewsWithIds.put(R.id.iconView, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means invalidate-all and falls inside the 0x3 mask that executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDescription = null;
        boolean stateIsVisible = false;
        java.lang.String stateCtaLabel = null;
        java.lang.String stateTitle = null;
        com.pelvonex.more.domain.model.SmartAssistantState state = this.state;

        // Mask 0x3 matches a state change (0x1) or invalidate-all (0x2). A null state leaves all
        // three texts null and passes false to setVisible for the root.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescriptionText();
                    // read state.isVisible
                    stateIsVisible = state.getVisible();
                    // read state.ctaLabel
                    stateCtaLabel = state.getSwitchAccountCTAText();
                    // read state.title
                    stateTitle = state.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateDescription);
            com.pelvonex.xui.extensions.bindings.BindingsKt.setVisible(this.mboundView0, stateIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stateCtaLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, stateTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The state is registered under BR.item. Any other id returns false.
        if (BR.item == variableId) {
            setState((com.pelvonex.more.domain.model.SmartAssistantState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.pelvonex.more.domain.model.SmartAssistantState State) {
        this.state = State;
        synchronized(this) {
            // Bit 0x1 marks the state as changed. Observers of BR.item are notified before the
            // rebind that consumes the bit is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

}
