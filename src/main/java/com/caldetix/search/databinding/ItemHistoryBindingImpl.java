/*
 * Binds one saved-search row. A SearchCondition fills the period text (period-type holder, a
 * separator, then the date period) and the market and product labels, while a separate
 * creation-time string fills its own view. setCondition ORs 0x1 into mDirtyFlags and
 * setSdateString ORs 0x2, each under the object lock and followed by a rebind request.
 * invalidateAll instead sets 0x4, meaning everything. executeBindings takes and clears the flags,
 * then rewrites only the views whose bits are set, so changing one variable leaves the other
 * variable's text alone.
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
 * Generated binding. Slots 1 to 4 are the period, product, market and creation-time texts, found
 * through their binding tags. Slots 5 and 6 are the search and delete buttons, found by id.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the bindings indexes used in the private constructor. The slot
        // count is 7.
        sViewsWithIds.put(R.id.btn_history_search, 5);
        sViewsWithIds.put(R.id.btn_history_delete, 6);
    }
    /**
     * The layout root at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root, 1 to 4 are the tagged texts, and 5 and 6 are
        // the buttons from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // In superclass order the arguments above are delete [6], search [5], comp [3], created
        // [4], period [1] and prod [2]. Swapping two TextView indexes would still compile but
        // would put text in the wrong view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags have served their purpose once mapBindings has found the views, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.txtHistoryComp.setTag(null);
        this.txtHistoryCreated.setTag(null);
        this.txtHistoryPeriod.setTag(null);
        this.txtHistoryProd.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll schedules a first pass
        // that fills all four texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both masks in executeBindings include 0x4, so this one bit redraws every text.
        synchronized(this) {
                // The full-rebind flag; 0x1 and 0x2 are reserved for the two variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones starting value.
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
        // Each of the two recognised ids goes to its typed setter, and any other id returns false
        // without a change. A value of the wrong type throws ClassCastException at the cast.
        if (BR.condition == variableId) {
            setCondition((com.caldetix.green.type.SearchCondition) variable);
        }
        else if (BR.sdateString == variableId) {
            setSdateString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(@Nullable com.caldetix.green.type.SearchCondition Condition) {
        // The field is written before its bit is set, so the scheduled pass sees it. Only 0x1 is
        // raised, so the creation-time text is left as it is.
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    public void setSdateString(@Nullable java.lang.String SdateString) {
        this.mSdateString = SdateString;
        // Only 0x2 is raised, so the three condition texts are not rewritten.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sdateString);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetix.green.type.SearchCondition condition = mCondition;
        java.lang.String sdateString = mSdateString;
        com.caldetix.green.type.PeriodType conditionPeriodType = null;
        java.lang.String conditionPeriodTypeHolder = null;
        java.lang.String conditionSdatePeriod = null;
        java.lang.String conditionPeriodTypeHolderSdatePeriod = null;
        com.caldetix.green.type.SelectCondition conditionSelect = null;
        java.lang.String conditionSelectMcodeHolder = null;
        java.lang.String conditionSelectWcodeHolder = null;
        java.lang.String conditionSelectMcodeHolderOrAll = null;
        java.lang.String conditionSelectWcodeHolderOrAll = null;

        // 0x5 = condition (0x1) | full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // A null condition leaves every derived value null, so the period text is cleared
                // and both labels fall back.
                if (condition != null) {
                    // read condition.getPeriodType()
                    conditionPeriodType = condition.getPeriodType();
                    // read condition.getSdatePeriod()
                    conditionSdatePeriod = condition.getSdatePeriod();
                    // read condition.getSelect()
                    conditionSelect = condition.getSelect();
                }


                if (conditionPeriodType != null) {
                    // read condition.getPeriodType().getHolder()
                    conditionPeriodTypeHolder = conditionPeriodType.getHolder();
                }
                // Without a SelectCondition both holders stay null, which picks the fallback
                // labels.
                if (conditionSelect != null) {
                    // read condition.getSelect().getHolder(com.caldetix.green.model.CatType.MCODE)
                    conditionSelectMcodeHolder = conditionSelect.getHolder(com.caldetix.green.model.CatType.MCODE);
                    // read condition.getSelect().getHolder(com.caldetix.green.model.CatType.WCODE)
                    conditionSelectWcodeHolder = conditionSelect.getHolder(com.caldetix.green.model.CatType.WCODE);
                }


                // read condition.periodType.holder + " · " + condition.sdatePeriod; a null
                // condition leaves the text empty
                conditionPeriodTypeHolderSdatePeriod = (condition == null) ? null : ((conditionPeriodTypeHolder) + (" · ")) + (conditionSdatePeriod);
                // fall back to the "all" label when no holder is set
                conditionSelectMcodeHolderOrAll = (conditionSelectMcodeHolder == null) ? "부류:전체" : conditionSelectMcodeHolder;
                conditionSelectWcodeHolderOrAll = (conditionSelectWcodeHolder == null) ? "시장:전체" : conditionSelectWcodeHolder;
        }
        // This uses the same mask as the computation above, so the condition texts are written
        // only when they have just been recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryComp, conditionSelectWcodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryPeriod, conditionPeriodTypeHolderSdatePeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryProd, conditionSelectMcodeHolderOrAll);
        }
        // 0x6 = sdateString (0x2) | full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, after setSdateString alone the flags are 0x2. Then 0x2 & 0x5 = 0 skips
            // the condition views and 0x2 & 0x6 = 2 reaches this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistoryCreated, sdateString);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observed fields, so nothing here triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): sdateString
        flag 2 (0x4L): null
    flag mapping end*/
}
