/*
 * Declares the stocks summary screen's views: the refresh button, the title, the empty view, a
 * guideline, the content layout and the list. It keeps the screen's view model and item actions
 * for the subclass. Only bind is offered here, so it wraps views already inflated from the stocks
 * summary layout. setViewModel is left to the subclass, and getViewModel returns whatever that
 * setter stored.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.settings.R;
import com.pelvonex.settings.ui.stockssummary.IStocksSummaryViewModel;
import com.pelvonex.xui.empty.EmptyView;
import com.pelvonex.xui.list.IItemActions;

/**
 * Base for the stocks summary screen: refresh button, summary title, list, empty view and the
 * content layout the loader covers.
 */
public abstract class StocksSummaryFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView refreshButton;
    public final AppCompatTextView titleText;
    public final EmptyView emptyView;
    public final Guideline guideline;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    /**
     * Protected with no accessor here, so only subclasses read or set it.
     */
    protected IItemActions itemActions;
    protected IStocksSummaryViewModel viewModel;

    protected StocksSummaryFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView refreshButton, AppCompatTextView titleText, EmptyView emptyView, Guideline guideline, ConstraintLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshButton = refreshButton;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public static StocksSummaryFragmentBinding bind(View view) {
        // The cast expects a view inflated from the stocks summary layout, looked up through the
        // default binding component.
        return (StocksSummaryFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stocksSummaryFragmentLayout);
    }

    public abstract void setViewModel(IStocksSummaryViewModel viewModel);

    /**
     * Returns null until a subclass's setViewModel has stored a view model.
     */
    public IStocksSummaryViewModel getViewModel() {
        return viewModel;
    }
}
