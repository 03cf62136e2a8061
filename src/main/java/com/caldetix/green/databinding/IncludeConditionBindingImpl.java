/*
 * Fills the six category lines of include_condition from a SelectCondition. Each line is a fixed
 * label followed by the condition's holder for that CatType, or a fallback string when there is
 * none. setCondition and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and rewrites all six texts if
 * any bit was set.
 */
package com.caldetix.green.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetix.green.BR;
import com.caldetix.green.model.CatType;
import com.caldetix.green.type.SelectCondition;

public class IncludeConditionBindingImpl extends IncludeConditionBinding {

    @NonNull
    private final LinearLayout mboundView0;

    public IncludeConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six tagged category texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    /**
     * mapBindings numbered the views by their layout tags, and that order differs from the
     * superclass parameter order: Ccode comes from slot 6 and Mcode from slot 1. Changing the
     * layout's tags means changing these indices.
     */
    private IncludeConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtConditionCcode.setTag(null);
        this.txtConditionGcode.setTag(null);
        this.txtConditionMcode.setTag(null);
        this.txtConditionScode.setTag(null);
        this.txtConditionUcode.setTag(null);
        this.txtConditionWcode.setTag(null);
        // The views' own binding tags are cleared above; setRootTag then links the root to this
        // binding.
        setRootTag(root);
        // Schedules a first pass so the fallback texts appear before any condition is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone passes the 0x3 mask in
                // executeBindings and refreshes every line.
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
        // Any other id returns false, so a generic caller knows it was ignored; a value that is
        // not a SelectCondition throws ClassCastException.
        if (BR.condition == variableId) {
            setCondition((SelectCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCondition(@Nullable SelectCondition Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectCondition condition = mCondition;
        String conditionMcode = null;
        String conditionScode = null;
        String conditionGcode = null;
        String conditionUcode = null;
        String conditionWcode = null;
        String conditionCcode = null;

        // Either flag rebuilds all six strings at once; there is no per-category flag.
        if ((dirtyFlags & 0x3L) != 0) {
                // read condition.getHolder(CatType.X) ?? "전체"
                conditionMcode = "부류: " + holderOrAll(condition, CatType.MCODE);
                conditionScode = "품종: " + holderOrAll(condition, CatType.SCODE);
                conditionGcode = "등급: " + holderOrAll(condition, CatType.GCODE);
                conditionUcode = "단위: " + holderOrAll(condition, CatType.UCODE);
                conditionWcode = "시장: " + holderOrAll(condition, CatType.WCODE);
                conditionCcode = "법인: " + holderOrAll(condition, CatType.CCODE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtConditionMcode, conditionMcode);
            TextViewBindingAdapter.setText(this.txtConditionScode, conditionScode);
            TextViewBindingAdapter.setText(this.txtConditionGcode, conditionGcode);
            TextViewBindingAdapter.setText(this.txtConditionUcode, conditionUcode);
            TextViewBindingAdapter.setText(this.txtConditionWcode, conditionWcode);
            TextViewBindingAdapter.setText(this.txtConditionCcode, conditionCcode);
        }
    }

    /**
     * A null condition and a null holder are treated alike, so with no condition every line shows
     * its label and the same fallback.
     */
    private static String holderOrAll(@Nullable SelectCondition condition, CatType catType) {
        String holder = condition == null ? null : condition.getHolder(catType);
        return holder == null ? "전체" : holder;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
    flag mapping end*/
}
