/*
 * Binds an IntelligentButtonState to a layout made of a root ConstraintLayout and two text views.
 * setState stores the state, sets dirty bit 0 and requests a rebind. executeBindings later takes
 * and clears the flags, then copies the prompt, button text and visibility into the views. The
 * primary button's click listener is built around this object, whose onClick2 runs the state's
 * action. Dirty flags are read and written under the object's lock, while the views are only
 * changed in executeBindings.
 */
package com.pelvonex.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvonex.more.BR;
import com.pelvonex.more.generated.callback.OnClickListener;
import com.pelvonex.more.ui.intelligentbutton.IntelligentButtonState;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IntelligentButtonMoreLayoutBindingImpl extends IntelligentButtonMoreLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    // bit 0: state changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public IntelligentButtonMoreLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array, read at indexes 0 to 2 by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private IntelligentButtonMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // Following the superclass parameter order, index 2 becomes primaryButton and index 1
        // becomes secondaryButton. Index 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.primaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings attaches the click listener and
        // applies the state values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1L, so this returns true before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them in. Bit 1 alone still rebinds
            // everything, because both masks in executeBindings include it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The state is not observed as a field, so changes inside it are never reported; only a
        // new setState triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so the caller knows this binding did not take
        // the variable.
        boolean variableSet = true;
            if (BR.c == variableId) {
                setState((IntelligentButtonState) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable IntelligentButtonState State) {
        this.state = State;
        synchronized (this) {
            // Bit 0 alone leaves the click listener untouched, since the listener is set only on a
            // full rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setState arriving during this pass
        // sets its bits again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateInt0 = 0;
        int stateInt1 = 0;
        boolean statusBoolean = false;
        IntelligentButtonState state = this.state;

        if ((dirtyFlags & 0x3L) != 0) {
        
                // With a null state, the views receive 0 for both texts and false for visibility.
                if (state != null) {
                    // read state.prompt
                    stateInt1 = state.getPrompt();
                    // read state.buttonText
                    stateInt0 = state.getButtonText();
                    // read state.visible
                    statusBoolean = state.getVisible();
                }
        }
        // The listener reads the state only when clicked, so attaching it once is enough for it to
        // see later states.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setText(stateInt0);
            BindingsKt.setVisible(this.mboundView0, statusBoolean);
            this.secondaryButton.setText(stateInt1);
        }
    }
    // callback impls
    @Override
    public final void onClick2(int sourceId, View callbackArg_0) {
        // state
        IntelligentButtonState state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state.action
        Function0 stateAction = null;



        // Uses the state current at click time. A null state or a null action makes the click do
        // nothing, and the Unit result of the action is discarded.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {


            stateAction = state.getAction();

            if (stateAction != null) {
                // invoke implementation
                Unit result = (Unit) stateAction.invoke();
            }
        }
    }
}
