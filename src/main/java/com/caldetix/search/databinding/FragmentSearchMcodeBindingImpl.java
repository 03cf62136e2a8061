/*
 * Implements the mcode search binding for a layout that has views but no binding expressions. The
 * constructor maps the seven view slots and hands six of them to the base class. Because nothing
 * is observed or computed, the dirty-flag methods only set and clear a bit, and executeBindings
 * changes no views.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetix.search.BR;
import com.caldetix.search.R;

public class FragmentSearchMcodeBindingImpl extends FragmentSearchMcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout; slots 1 to 6 are the id-bearing views mapped here,
        // giving the seven slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.toolbar_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.btn_mcode_search, 4);
        sViewsWithIds.put(R.id.loader_search, 5);
        sViewsWithIds.put(R.id.list_search, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSearchMcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchMcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change tracking, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (ProgressBar) bindings[5]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root, since the view is now held directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-invalidate bit. It only makes hasPendingBindings report true
            // until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewmodel variable and returns false for any other id; a value of the
        // wrong class makes the cast throw.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.caldetix.search.viewmodel.BaseSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.caldetix.search.viewmodel.BaseSearchViewModel Viewmodel) {
        // No expression in this layout reads the view model, so it is only stored: no flag is set
        // and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are read or pushed to views; the pass only clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
