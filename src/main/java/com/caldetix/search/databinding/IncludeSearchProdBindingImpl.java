/*
 * Shows a SelectCondition in four text views, one per CatType (MCODE, SCODE, GCODE, UCODE). Each
 * view shows that type's holder string, or a fixed fallback label when the holder or the whole
 * condition is null. setSelectCondition stores the value, sets flag 0x1 and schedules a rebind;
 * executeBindings then takes and clears the flags, reads the four holders, applies the fallbacks
 * and writes all four texts. The layout has no observed fields, so only a variable change or
 * invalidateAll can cause a rebind.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;
import com.caldetix.search.R;

/**
 * Generated binding. Slots 1 to 4 are txtMcode, txtScode, txtGcode and txtUcode, found through
 * their binding tags. Slots 5 to 8 are the barrier and the static labels, found by id.
 */
public class IncludeSearchProdBindingImpl extends IncludeSearchProdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no nested includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the bindings indexes used in the private constructor. The slot
        // count is 9.
        sViewsWithIds.put(R.id.mcode_barrier, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView6, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSearchProdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the four tagged text views in slots 1 to 4 and the four
        // views found by id in slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeSearchProdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags drops the binding markers used by mapBindings, leaving the views' tags
        // free.
        this.txtGcode.setTag(null);
        this.txtMcode.setTag(null);
        this.txtScode.setTag(null);
        this.txtUcode.setTag(null);
        setRootTag(root);
        // The catch-all bit set here makes the first executeBindings write the fallback labels
        // even before any condition is set: 0x2 & 0x3 is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.selectCondition is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.selectCondition == variableId) {
            setSelectCondition((com.caldetix.green.type.SelectCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCondition(@Nullable com.caldetix.green.type.SelectCondition SelectCondition) {
        // Null is allowed and makes all four views show their fallback labels.
        this.mSelectCondition = SelectCondition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectCondition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setSelectCondition call that lands
        // during binding sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetix.green.type.SelectCondition selectCondition = mSelectCondition;
        java.lang.String selectConditionMcodeHolder = null;
        java.lang.String selectConditionScodeHolder = null;
        java.lang.String selectConditionGcodeHolder = null;
        java.lang.String selectConditionUcodeHolder = null;
        java.lang.String selectConditionMcodeHolderOrAll = null;
        java.lang.String selectConditionScodeHolderOrAll = null;
        java.lang.String selectConditionGcodeHolderOrAll = null;
        java.lang.String selectConditionUcodeHolderOrAll = null;

        // 0x3 combines the selectCondition bit 0x1 and the catch-all bit 0x2, so either a new
        // condition or invalidateAll recomputes all four texts.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null condition all four holders stay null; otherwise each holder is
                // looked up separately and may still be null on its own.
                if (selectCondition != null) {
                    // read selectCondition.getHolder(com.caldetix.green.model.CatType.MCODE)
                    selectConditionMcodeHolder = selectCondition.getHolder(com.caldetix.green.model.CatType.MCODE);
                    // read selectCondition.getHolder(com.caldetix.green.model.CatType.SCODE)
                    selectConditionScodeHolder = selectCondition.getHolder(com.caldetix.green.model.CatType.SCODE);
                    // read selectCondition.getHolder(com.caldetix.green.model.CatType.GCODE)
                    selectConditionGcodeHolder = selectCondition.getHolder(com.caldetix.green.model.CatType.GCODE);
                    // read selectCondition.getHolder(com.caldetix.green.model.CatType.UCODE)
                    selectConditionUcodeHolder = selectCondition.getHolder(com.caldetix.green.model.CatType.UCODE);
                }


                // fall back to a label when no holder is set: the product asks to be chosen, the
                // narrower codes read "all"
                selectConditionMcodeHolderOrAll = (selectConditionMcodeHolder == null) ? "부류를 선택해주세요" : selectConditionMcodeHolder;
                // For example, if getHolder returns a name for MCODE but null for SCODE, txtMcode
                // shows that name and txtScode shows its fallback label.
                selectConditionScodeHolderOrAll = (selectConditionScodeHolder == null) ? "품종:전체" : selectConditionScodeHolder;
                selectConditionGcodeHolderOrAll = (selectConditionGcodeHolder == null) ? "등급:전체" : selectConditionGcodeHolder;
                selectConditionUcodeHolderOrAll = (selectConditionUcodeHolder == null) ? "단위:전체" : selectConditionUcodeHolder;
        }
        // All four text views are always updated together, whichever flag triggered the rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one, so repeated rebinds with the same values cause no text
            // updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGcode, selectConditionGcodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMcode, selectConditionMcodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScode, selectConditionScodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUcode, selectConditionUcodeHolderOrAll);
        }
    }
    /**
     * With a local field count of 0 nothing is observed, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectCondition
        flag 1 (0x2L): null
    flag mapping end*/
}
