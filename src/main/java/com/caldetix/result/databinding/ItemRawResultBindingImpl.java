/*
 * Holds references to the thirteen text views of a raw-result row and binds no data to them. The
 * public constructor lets mapBindings fill a 14-slot array, with the root in slot 0 and each
 * id-listed view in its own slot, and the private constructor hands those views to the superclass.
 * The dirty flag only serves the binding contract: invalidateAll sets one bit, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.caldetix.result.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetix.result.R;

public class ItemRawResultBindingImpl extends ItemRawResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is bound, so every text is found by id; the slots follow the layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_raw_prod, 1);
        sViewsWithIds.put(R.id.txt_raw_price, 2);
        sViewsWithIds.put(R.id.txt_raw_unit, 3);
        sViewsWithIds.put(R.id.txt_raw_grade, 4);
        sViewsWithIds.put(R.id.txt_raw_amount, 5);
        sViewsWithIds.put(R.id.txt_raw_wname, 6);
        sViewsWithIds.put(R.id.txt_raw_cname, 7);
        sViewsWithIds.put(R.id.txt_raw_sanji, 8);
        sViewsWithIds.put(R.id.txt_raw_type, 9);
        sViewsWithIds.put(R.id.txt_delivery_type, 10);
        sViewsWithIds.put(R.id.txt_raw_date, 11);
        sViewsWithIds.put(R.id.txt_raw_orgno, 12);
        sViewsWithIds.put(R.id.txt_rnum_text, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRawResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen ids in sViewsWithIds; with a smaller count the
        // read of bindings[13] below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order, so slot 10
        // (txt_delivery_type) comes first; the leading 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers have set every flag bit by this point; this narrows them to 0x1 and
        // schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so there is nothing to set; the generated form still
        // answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
