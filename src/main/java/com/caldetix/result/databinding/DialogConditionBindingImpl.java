/*
 * Binds a SearchCondition to the dialog_condition views. The period type's holder goes to
 * textView26, the date string to textView27, and the selection to the included condition binding.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only what they mark. The included
 * binding is tracked as local field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to it as well.
 */
package com.caldetix.result.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.result.BR;
import com.caldetix.result.R;

public class DialogConditionBindingImpl extends DialogConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots hold the mapped views, and slot 3 under root slot 0 receives the
        // include_condition layout from the green module's resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_condition"},
            new int[] {3},
            new int[] {com.caldetix.green.R.layout.include_condition});
        // Views with ids get slots 4 to 9. Slots 1 and 2, textView26 and textView27, have no id
        // entry here; they are the two views written by executeBindings, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView28, 4);
        sViewsWithIds.put(R.id.view10, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.textView24, 7);
        sViewsWithIds.put(R.id.textView25, 8);
        sViewsWithIds.put(R.id.image_condition_close, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of ten slots whose indexes match
        // the ones set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included binding, at local field id 0, is
        // observed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.caldetix.green.databinding.IncludeConditionBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the three views this class writes to, and setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all flag so the first executeBindings fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: the 0x6 mask in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, since this class's flags do not cover its own
        // state.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when mDirtyFlags is 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.condition (3) is accepted. Any other id, such as BR.avgResult (1), returns false
        // and changes nothing, and a value of the wrong type fails the cast.
        if (BR.condition == variableId) {
            setCondition((com.caldetix.green.type.SearchCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCondition(@Nullable com.caldetix.green.type.SearchCondition Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            // Bit 0x2 marks the condition; the field is written before the rebind request so the
            // next pass reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and no other local field exists, so every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.caldetix.green.databinding.IncludeConditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.caldetix.green.databinding.IncludeConditionBinding Include, int fieldId) {
        // Only a BR._all change from the included binding sets bit 0x1. A change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionPeriodHolder = null;
        com.caldetix.green.type.SearchCondition condition = mCondition;
        com.caldetix.green.type.SelectCondition conditionSelect = null;
        java.lang.String conditionSdateString = null;
        com.caldetix.green.type.PeriodType conditionPeriodType = null;

        // The mask 0x6 is the condition bit (0x2) or invalidate-all (0x4), so a value of 0x1, set
        // only through the include, skips this block. After invalidateAll the value 0x4 passes,
        // and with a null condition every read stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (condition != null) {
                    // read condition.periodType
                    conditionPeriodType = condition.getPeriodType();
                    // read condition.select
                    conditionSelect = condition.getSelect();
                    // read condition.sdateString
                    conditionSdateString = condition.getSdateString();
                }


                // A null periodType leaves the holder null, so textView26 is set to null rather
                // than keeping an old value.
                if (conditionPeriodType != null) {
                    // read condition.periodType.holder
                    conditionPeriodHolder = conditionPeriodType.getHolder();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The include receives the select value even when it is null, and executeBindingsOn
            // then runs the include's pending bindings in the same pass.
            this.include.setCondition(conditionSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, conditionPeriodHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, conditionSdateString);
        }
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): condition
        flag 2 (0x4L): null
    flag mapping end*/
}
