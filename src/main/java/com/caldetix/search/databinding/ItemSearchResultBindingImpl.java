/*
 * Binds one search result row. setMcodeRes stores the row, raises dirty bit 0x1 and requests a
 * rebind; executeBindings later reads mname and sname and writes them into the two text views.
 * invalidateAll raises bit 0x2, which forces the same pass. The dirty flags are read and cleared
 * under the object's lock, so a change that arrives during a pass leaves a new bit set for the
 * next pass.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;

/**
 * Generated binding. Slots 1 and 2 are txtAbleMcode and txtAbleScode, found through their binding
 * tags; no other view carries an id the binding needs.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, and 1 and 2 are the text views.
        // With no includes and no id map, those views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only while mapBindings located the views, so they are cleared here;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.txtAbleMcode.setTag(null);
        this.txtAbleScode.setTag(null);
        setRootTag(root);
        // The first pass is scheduled at construction, so it runs even if setMcodeRes is never
        // called, and then both views are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag. Flag 0x1 is reserved for changes to mcodeRes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a new binding reports pending work until
            // its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false and nothing changes. An object of the wrong
        // type for mcodeRes throws ClassCastException at the cast.
        if (BR.mcodeRes == variableId) {
            setMcodeRes((com.caldetix.green.model.McodeRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMcodeRes(@Nullable com.caldetix.green.model.McodeRes McodeRes) {
        // The field is written outside the lock and read when the pass runs. If it is set twice
        // before one pass, only the second value is bound.
        this.mMcodeRes = McodeRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mcodeRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a flag raised after this point is kept
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetix.green.model.McodeRes mcodeRes = mMcodeRes;
        java.lang.String mcodeResMname = null;
        java.lang.String mcodeResSname = null;
        java.lang.String mcodeResSnameOrAll = null;

        // The mask 0x3 covers both a new mcodeRes (0x1) and a full rebind (0x2). For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the current mMcodeRes is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (mcodeRes != null) {
                    // read mcodeRes.getMname()
                    mcodeResMname = mcodeRes.getMname();
                    // read mcodeRes.getSname()
                    mcodeResSname = mcodeRes.getSname();
                }


                // A product row without a variety reads "all varieties"; with a null mcodeRes the
                // fallback is skipped and both views are cleared.
                mcodeResSnameOrAll = (mcodeRes != null && mcodeResSname == null) ? "품종 전체" : mcodeResSname;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: mname "A" with a null sname puts "A" in txtAbleMcode and the fallback text
            // in txtAbleScode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAbleMcode, mcodeResMname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAbleScode, mcodeResSnameOrAll);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mcodeRes
        flag 1 (0x2L): null
    flag mapping end*/
}
