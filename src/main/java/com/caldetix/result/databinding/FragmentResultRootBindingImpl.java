/*
 * Implements FragmentResultRootBinding by mapping the inflated view tree into twelve slots, then
 * copying fields of the current RootCondition and its AvgResult into four text views and handing
 * the AvgResult to the nested include2 binding. State lives in the mDirtyFlags bitmask, guarded by
 * synchronized(this): setters and invalidation set bits and request a rebind, and executeBindings
 * takes and clears the mask in one step. It rewrites views only when the rootCondition bit or the
 * full-refresh bit is set, but it runs the nested binding on every pass, so that binding's own
 * pending changes are applied in the same pass.
 */
package com.caldetix.result.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetix.green.model.AvgResult;
import com.caldetix.green.type.PeriodType;
import com.caldetix.green.type.RootCondition;
import com.caldetix.result.BR;
import com.caldetix.result.R;

public class FragmentResultRootBindingImpl extends FragmentResultRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds one include of include_avg_result, and its
        // binding lands in slot 6, which matches the cast of bindings[6] below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_avg_result"},
            new int[] {6},
            new int[] {R.layout.include_avg_result});
        // Views that have an id but no binding expression go into slots 7 to 11; slots 0 to 5 are
        // the root and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.list_root, 10);
        sViewsWithIds.put(R.id.loading_root, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentResultRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResultRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves id 0 for include2, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (CardView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (IncludeAvgResultBinding) bindings[6]
            , (RecyclerView) bindings[10]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[9]
            , (View) bindings[7]
            );
        // These tags were only needed to locate the bound views during mapBindings.
        this.constraintLayout.setTag(null);
        // Registers include2 as local field 0, so a change it reports reaches onFieldChange here.
        setContainedBinding(this.include2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAvgProd.setTag(null);
        this.txtAvgUnit.setTag(null);
        this.txtRootPeriod.setTag(null);
        this.txtRootSdate.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because invalidateAll touches include2 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone is the full-refresh bit, and it lies
                // inside the 0x6 mask, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        // The child has its own separate mask, so it needs its own full refresh.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or include2 has some queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rootCondition is accepted; any other id, for example BR.avgResult, returns false
        // and changes nothing.
        if (BR.rootCondition == variableId) {
            setRootCondition((RootCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRootCondition(@Nullable RootCondition RootCondition) {
        // The field is assigned before the bit is set, so a pass triggered by that bit always
        // reads the new value.
        this.mRootCondition = RootCondition;
        synchronized(this) {
            // Bit 0x2 marks rootCondition. For example, flags of 0 become 0x2, and 0x2 & 0x6 = 0x2
            // is nonzero, so all five targets are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rootCondition);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((IncludeAvgResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(IncludeAvgResultBinding Include2, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any single field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so with only this bit set the text updates
                    // are skipped and just the trailing executeBindingsOn(include2) does work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rootConditionDateholder = null;
        String rootConditionPeriodTypeHolder = null;
        String avgResultProdTitle = null;
        AvgResult avgResult = null;
        String avgResultUnitTitle = null;
        // Read once into a local so the whole pass uses one RootCondition even if the field is
        // reassigned meanwhile.
        RootCondition rootCondition = mRootCondition;

        if ((dirtyFlags & 0x6L) != 0) {
                // read rootCondition.periodType
                PeriodType rootConditionPeriodType = null;

                // A null RootCondition leaves every value null, so each text view and include2
                // receive null.
                if (rootCondition != null) {
                    // read rootCondition.dateholder
                    rootConditionDateholder = rootCondition.getDateholder();
                    rootConditionPeriodType = rootCondition.getPeriodType();
                    // read rootCondition.avgResult
                    avgResult = rootCondition.getAvgResult();
                }

                // read rootCondition.periodType.holder
                rootConditionPeriodTypeHolder = (rootConditionPeriodType) != (null) ? rootConditionPeriodType.getHolder() : null;

                if (avgResult != null) {
                    // read avgResult.prodTitle
                    avgResultProdTitle = avgResult.getProdTitle();
                    // read avgResult.unitTitle
                    avgResultUnitTitle = avgResult.getUnitTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the AvgResult to the child, which sets its own dirty bit; executeBindingsOn
            // below then applies it.
            this.include2.setAvgResult(avgResult);
            TextViewBindingAdapter.setText(this.txtAvgProd, avgResultProdTitle);
            TextViewBindingAdapter.setText(this.txtAvgUnit, avgResultUnitTitle);
            TextViewBindingAdapter.setText(this.txtRootPeriod, rootConditionPeriodTypeHolder);
            TextViewBindingAdapter.setText(this.txtRootSdate, rootConditionDateholder);
        }
        // This sits outside the mask check so that include2's pending changes are applied on every
        // pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): rootCondition
        flag 2 (0x4L): null
    flag mapping end*/
}
