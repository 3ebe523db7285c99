/*
 * Binds the stocks summary screen to an IStocksSummaryViewModel. Three LiveData values from the
 * model set the title text and show or hide the title, the list and the empty view, and the
 * refresh button calls refresh() on the model. Setters and LiveData change callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose bits are set. The local field ids 0–2 passed to
 * updateLiveDataRegistration are the ids onFieldChange receives, so each LiveData owns one dirty
 * bit.
 */
package com.pelvonex.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.R;
import com.pelvonex.settings.generated.callback.OnClickListener;
import com.pelvonex.settings.ui.stockssummary.IStocksSummaryViewModel;
import com.pelvonex.xui.empty.EmptyView;
import com.pelvonex.xui.extensions.bindings.BindingsKt;
import com.pelvonex.xui.list.IItemActions;

public class StocksSummaryFragmentBindingImpl extends StocksSummaryFragmentBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The guideline and the content layout carry no bound values, so they are found by id and
        // placed at slots 5 and 6 of the bindings array. Slots 0–4 hold the root and the four
        // views the bindings write to.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline, 5);
        viewIdMap.put(R.id.contentLayout, 6);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 is the empty-state LiveData, 2 the loading-state LiveData, 4 the error-event LiveData,
     * 16 a new view model and 32 a full invalidation. The field is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags;

    public StocksSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: 0 root, 1 refresh button, 2 list, 3 title, 4 empty view, and 5–6
        // from viewIdMap.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap)
        );
    }

    private StocksSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields and matches local field ids 0–2 in
        // onFieldChange. Each cast takes the view from the slot listed for it in mapBindings.
        super(
                bindingComponent,
                root,
                3,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (EmptyView) bindings[4],
                (Guideline) bindings[5],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[2]
        );
        // -1 marks every bit dirty while the constructor runs. invalidateAll at the end replaces
        // it with the single full-invalidation bit 32.
        this.dirtyFlags = -1L;

        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding tags.
        this.refreshButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Id 1 is handed back to viewClicked. With only one callback, viewClicked never checks it.
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the slots used in executeBindings for the empty-state, loading-state
        // and error-event LiveData, and they set dirty bits 1, 2 and 4. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(LiveData object, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id leaves dirtyFlags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than itemActions or viewModel, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.itemActions == variableId) {
            this.setItemActions((IItemActions) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            this.setViewModel((IStocksSummaryViewModel) variable);
        }
        return true;
    }

    public void setItemActions(IItemActions actions) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.itemActions = actions;
    }

    @Override
    public void setViewModel(IStocksSummaryViewModel viewModel) {
        // Bit 16 is part of every mask in executeBindings, so a new model makes all three LiveData
        // be read again and registered for observation.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a LiveData bit that has not been bound yet, counts as
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits. Bit 32 is in every mask, so all views are
            // rewritten and the click listener is attached again.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        boolean visibility = false;
        String title = null;
        boolean enabled = false;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets a fresh bit and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IStocksSummaryViewModel viewModel = this.viewModel;
        // 0b110111 is bits 1, 2, 4, 16 and 32. For example, if only the loading-state LiveData
        // changed, dirty is 2: only the second block runs, and only the title text is rewritten.
        if ((0b110111 & dirty) != 0) {
            if ((dirty & 0b110001) != 0) {
                LiveData<Boolean> emptyState = viewModel != null ? viewModel.getEmptyState() : null;
                // When there is no view model, emptyState is null here, so visibility stays false
                // and the title and list are hidden.
                updateLiveDataRegistration(0, emptyState);
                if (emptyState != null) {
                    Boolean emptyStateValue = emptyState.getValue();
                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // hides the views.
                    visibility = ViewDataBinding.safeUnbox(emptyStateValue);
                }
            }
            if ((dirty & 0b110010) != 0) {
                LiveData<String> loadingState = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(1, loadingState);
                if (loadingState != null) {
                    title = loadingState.getValue();
                }
            }
            if ((dirty & 0b110100) != 0) {
                LiveData<Boolean> errorState = viewModel != null ? viewModel.getErrorEvent() : null;
                updateLiveDataRegistration(2, errorState);
                if (errorState != null) {
                    Boolean errorStateValue = errorState.getValue();
                    enabled = ViewDataBinding.safeUnbox(errorStateValue);
                }
            }
        }
        // The listener is attached only on a full invalidation. The constructor always ends with
        // one, so the button is wired once.
        if ((dirty & 32L) != 0) {
            this.refreshButton.setOnClickListener(this.clickCallback);
        }
        if ((dirty & 0b110010) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 0b110001) != 0) {
            // A true empty-state value shows both the title and the list, and false hides both.
            BindingsKt.setVisible(this.titleText, visibility);
            BindingsKt.setVisible(this.recyclerView, visibility);
        }
        if ((dirty & 0b110100) != 0) {
            // The error-event value alone decides whether the empty view is shown.
            BindingsKt.setVisible(this.emptyView, enabled);
        }
    }

    @Override
    public final void viewClicked(int id, View view) {
        // A click that arrives before a view model is set does nothing.
        IStocksSummaryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
}
