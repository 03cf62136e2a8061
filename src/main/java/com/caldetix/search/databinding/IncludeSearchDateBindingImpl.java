/*
 * Ties the date block to a SearchCondition. Setting the condition marks bit 0x1 dirty and requests
 * a rebind. The rebind pass then writes the condition's date-period text into txtSdate and its
 * period type's holder text into txtPeriod. Unlike the selection block, there is no fallback text,
 * so missing values reach the text views as null. The constructor maps five views, clears the
 * bound views' tags and schedules a first bind.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;
import com.caldetix.search.R;

public class IncludeSearchDateBindingImpl extends IncludeSearchDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView11 and textView8 take slots 3 and 4. The root and the two bound text views hold
        // slots 0 to 2, giving the count of 5.
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.textView8, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSearchDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSearchDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's constructor, so textView11 (slot 3) is passed before
        // textView8 (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPeriod.setTag(null);
        this.txtSdate.setTag(null);
        setRootTag(root);
        // With no condition set yet, this first pass writes null into both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is assigned outright, replacing any pending bits; 0x3
                // below covers it.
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
        // Returns false for any other variable id without touching any state.
        if (BR.searchCondition == variableId) {
            setSearchCondition((com.caldetix.green.type.SearchCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchCondition(@Nullable com.caldetix.green.type.SearchCondition SearchCondition) {
        this.mSearchCondition = SearchCondition;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit alongside the condition bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchCondition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String searchConditionSdatePeriod = null;
        com.caldetix.green.type.PeriodType searchConditionPeriodType = null;
        // The field is read once, so the whole pass uses one condition.
        com.caldetix.green.type.SearchCondition searchCondition = mSearchCondition;
        java.lang.String searchConditionPeriodTypeHolder = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null condition leaves both the date period and the period type null.
                if (searchCondition != null) {
                    // read searchCondition.getSdatePeriod()
                    searchConditionSdatePeriod = searchCondition.getSdatePeriod();
                    // read searchCondition.getPeriodType()
                    searchConditionPeriodType = searchCondition.getPeriodType();
                }


                // This is a second null check. A condition with no period type still fills
                // txtSdate, while txtPeriod receives null.
                if (searchConditionPeriodType != null) {
                    // read searchCondition.getPeriodType().getHolder()
                    searchConditionPeriodTypeHolder = searchConditionPeriodType.getHolder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views are written on either dirty bit, even when their values did not
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, searchConditionPeriodTypeHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSdate, searchConditionSdatePeriod);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchCondition
        flag 1 (0x2L): null
    flag mapping end*/
}
