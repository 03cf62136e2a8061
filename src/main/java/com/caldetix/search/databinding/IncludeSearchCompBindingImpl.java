/*
 * Ties the layout with two code labels to a SelectCondition. Setting the condition marks bit 0x1
 * dirty and asks for a rebind. The rebind pass asks the condition for its holder text under the
 * WCODE and CCODE category types, substitutes a fixed label for each value that is null, and
 * writes the results into txtWcode and txtCcode. The two plain text views are only looked up,
 * never written. Dirty bits are read and cleared under the instance lock.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;
import com.caldetix.search.R;

public class IncludeSearchCompBindingImpl extends IncludeSearchCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions appear in this id map, as slots 3 and 4. The root
        // takes slot 0 and the two bound text views take slots 1 and 2, hence the count of 5.
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.textView10, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSearchCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSearchCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: textView10 is slot 4 and textView9 is slot 3,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset to null once the views are mapped, so these views carry no leftover tag.
        this.txtCcode.setTag(null);
        this.txtWcode.setTag(null);
        setRootTag(root);
        // With no condition set yet, this first pass leaves both holders null, so both labels show
        // the fallback text until a condition arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone stands for a full refresh. It replaces any pending bits rather
                // than adding to them, and it is covered by the 0x3 mask below.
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
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so a caller can tell the
        // variable does not belong to this layout.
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
        this.mSelectCondition = SelectCondition;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit, so both kinds of change are handled in the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectCondition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass one consistent condition, even if a setter
        // replaces it meanwhile.
        com.caldetix.green.type.SelectCondition selectCondition = mSelectCondition;
        java.lang.String selectConditionWcodeHolder = null;
        java.lang.String selectConditionCcodeHolder = null;
        java.lang.String selectConditionCcodeHolderOrAll = null;
        java.lang.String selectConditionWcodeHolderOrAll = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null condition skips both lookups, leaving both holders null so that each
                // label falls back.
                if (selectCondition != null) {
                    // read selectCondition.getHolder(com.caldetix.green.model.CatType.WCODE)
                    selectConditionWcodeHolder = selectCondition.getHolder(com.caldetix.green.model.CatType.WCODE);
                    // read selectCondition.getHolder(com.caldetix.green.model.CatType.CCODE)
                    selectConditionCcodeHolder = selectCondition.getHolder(com.caldetix.green.model.CatType.CCODE);
                }


                // fall back to the "all" label when no holder is set
                selectConditionCcodeHolderOrAll = (selectConditionCcodeHolder == null) ? "\ubc95\uc778:\uc804\uccb4" : selectConditionCcodeHolder;
                // For example, a condition whose WCODE holder is null but whose CCODE holder has
                // text shows that text in txtCcode and the fixed label in txtWcode. An empty
                // string is not null, so it is shown as an empty label.
                selectConditionWcodeHolderOrAll = (selectConditionWcodeHolder == null) ? "\uc2dc\uc7a5:\uc804\uccb4" : selectConditionWcodeHolder;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This repeats the 0x3 test above, so text is written exactly when the values were
            // just computed, even if they did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCcode, selectConditionCcodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWcode, selectConditionWcodeHolderOrAll);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and this never reports a change
        // that would force a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectCondition
        flag 1 (0x2L): null
    flag mapping end*/
}
