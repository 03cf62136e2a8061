package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;
import com.caldetix.search.R;

/**
 * Generated binding. Slots 1 to 3 are the time, product and market texts, found through their
 * binding tags. Slots 4 and 5 are the search and edit buttons, found by id.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the bindings indexes used in the private constructor. The slot
        // count is 6.
        sViewsWithIds.put(R.id.btn_noti_search, 4);
        sViewsWithIds.put(R.id.btn_noti_edit, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Slot count 6 covers the root at index 0, the three tagged texts at 1 to 3 and the buttons at
     * 4 and 5. It must exceed every index in sViewsWithIds.
     */
    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only while mapBindings ran, so they are cleared here.
        this.mboundView0.setTag(null);
        this.txtNotiItemComp.setTag(null);
        this.txtNotiItemProd.setTag(null);
        this.txtNotiItemTime.setTag(null);
        // Stores this binding on the root, which is where bind() looks it up later.
        setRootTag(root);
        // Starts with a full rebind, so all three texts are cleared before any model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because the full-rebind bit alone already recomputes every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag. Flag 0x1 is reserved for changes to notiModel.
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

    /**
     * Returns false for any id other than BR.notiModel. A value that is not a NotificationModel
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notiModel == variableId) {
            setNotiModel((com.caldetix.green.model.NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotiModel(@Nullable com.caldetix.green.model.NotificationModel NotiModel) {
        // The field is written before the flag is set, so the rebind pass reads the new value.
        this.mNotiModel = NotiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notiModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass sets its
        // bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetix.green.model.NotificationModel notiModel = mNotiModel;
        java.lang.String notiModelTimeHolder = null;
        java.lang.String notiModelProdHolder = null;
        java.lang.String notiModelCompHolder = null;

        // 0x3 = notiModel (0x1) | full rebind (0x2). Unlike the other items, there are no fallback
        // labels here.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves all three texts null, so the views are cleared.
                if (notiModel != null) {
                    // read notiModel.getTimeHolder()
                    notiModelTimeHolder = notiModel.getTimeHolder();
                    // read notiModel.prodHolder()
                    notiModelProdHolder = notiModel.prodHolder();
                    // read notiModel.compHolder()
                    notiModelCompHolder = notiModel.compHolder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotiItemComp, notiModelCompHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotiItemProd, notiModelProdHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotiItemTime, notiModelTimeHolder);
        }
    }
    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
