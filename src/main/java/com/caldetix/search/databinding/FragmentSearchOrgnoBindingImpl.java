package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;
import com.caldetix.search.R;

/**
 * Concrete binding for fragment_search_orgno. The two date texts follow the view model's
 * orgCondition, and the ticket and rise-number inputs are two-way bound to its orgno and rnum
 * LiveData. Pending work is kept as bits in mDirtyFlags, following the flag mapping at the end.
 */
public class FragmentSearchOrgnoBindingImpl extends FragmentSearchOrgnoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 carry expressions and are found through their binding tags; the views
        // below carry an id but no expression and fill slots 5 to 12. These slots must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.textView35, 6);
        sViewsWithIds.put(R.id.textView36, 7);
        sViewsWithIds.put(R.id.textView37, 8);
        sViewsWithIds.put(R.id.textView38, 9);
        sViewsWithIds.put(R.id.textView39, 10);
        sViewsWithIds.put(R.id.btn_org_reset, 11);
        sViewsWithIds.put(R.id.btn_org_result, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    /**
     * Runs on every text change of editText and writes the typed ticket number into
     * viewModel.getOrgno(). If the view model or the LiveData is null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The field's current text is read as a String, and that string is what the view model
        // receives.
        @Override
        public void onChange() {
            // Inverse of viewModel.orgno.getValue()
            //         is viewModel.orgno.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.orgno
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrgno = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldetix.search.viewmodel.SearchOrgNoViewModel viewModel = mViewModel;
            // viewModel.orgno != null
            boolean viewModelOrgnoJavaLangObjectNull = false;



            // With no view model bound, the typed text stays only in the EditText and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrgno = viewModel.getOrgno();

                viewModelOrgnoJavaLangObjectNull = (viewModelOrgno) != (null);
                if (viewModelOrgnoJavaLangObjectNull) {




                    // Text watchers fire on the main thread, which setValue requires. The observer
                    // then raises 0x1, and the rebind writes the same text back, which setText
                    // skips.
                    viewModelOrgno.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on every text change of editTextTextPersonName and walks the same null chain, writing
     * into viewModel.getRnum().
     */
    private androidx.databinding.InverseBindingListener editTextTextPersonNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rnum.getValue()
            //         is viewModel.rnum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPersonName);
            // localize variables for thread safety
            // viewModel.rnum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRnum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldetix.search.viewmodel.SearchOrgNoViewModel viewModel = mViewModel;
            // viewModel.rnum != null
            boolean viewModelRnumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRnum = viewModel.getRnum();

                viewModelRnumJavaLangObjectNull = (viewModelRnum) != (null);
                if (viewModelRnumJavaLangObjectNull) {




                    // Same round trip as for orgno, except that it raises flag 0x4.
                    viewModelRnum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchOrgnoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in 0, the four expression views in 1 to 4, and the eight id-only
        // views in 5 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchOrgnoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, ids 0–2 in onFieldChange. The arguments
        // follow the parameter order of the superclass, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Views found through binding tags have those tags cleared once resolved, which leaves
        // setTag free for other use.
        this.editText.setTag(null);
        this.editTextTextPersonName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEdate.setTag(null);
        this.txtSdate.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every expression and to install the text
        // watchers.
        invalidateAll();
    }

    /**
     * Also called from the constructor, replacing the all-ones start value of mDirtyFlags with
     * 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone marks a full rebind; every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.caldetix.search.viewmodel.SearchOrgNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldetix.search.viewmodel.SearchOrgNoViewModel ViewModel) {
        // Stored before the flag is raised, so the pass it triggers reads this model. A null model
        // clears all four texts and unregisters the three LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new view model re-reads and re-registers all
            // three LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property hear of the change.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the registration slot used in updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrgno((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrgCondition((androidx.lifecycle.MutableLiveData<com.caldetix.green.type.OrgNoCondition>) object, fieldId);
            case 2 :
                return onChangeViewModelRnum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrgno(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrgno, int fieldId) {
        // Only a whole-value change marks the flag; returning true makes the binding schedule a
        // rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: typing in editText raises 0x1 alone, so the next pass runs only the
                    // 0x19 group and writes editText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgCondition(androidx.lifecycle.MutableLiveData<com.caldetix.green.type.OrgNoCondition> ViewModelOrgCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Raises 0x2, which only the 0x1a group for the two date texts includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRnum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Raises 0x4, which only the 0x1c group for editTextTextPersonName reads.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caldetix.search.viewmodel.SearchOrgNoViewModel viewModel = mViewModel;
        // viewModel.orgno
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrgno = null;
        // viewModel.orgno.getValue()
        java.lang.String viewModelOrgnoGetValue = null;
        // viewModel.orgCondition
        androidx.lifecycle.MutableLiveData<com.caldetix.green.type.OrgNoCondition> viewModelOrgCondition = null;
        // viewModel.orgCondition.getValue()
        com.caldetix.green.type.OrgNoCondition viewModelOrgConditionGetValue = null;
        // viewModel.orgCondition.getValue().getSdateString()
        java.lang.String viewModelOrgConditionSdateString = null;
        // viewModel.orgCondition.getValue().getEdateString()
        java.lang.String viewModelOrgConditionEdateString = null;
        // viewModel.rnum
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRnum = null;
        // viewModel.rnum.getValue()
        java.lang.String viewModelRnumGetValue = null;

        // 0x1f is the union of the three read groups below: orgno (0x19), orgCondition (0x1a)
        // and rnum (0x1c).
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = orgno 0x1 | viewModel 0x8 | full rebind 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orgno
                        viewModelOrgno = viewModel.getOrgno();
                    }
                    // Called even with null so a previous LiveData is unregistered.
                    updateLiveDataRegistration(0, viewModelOrgno);


                    if (viewModelOrgno != null) {
                        // read viewModel.orgno.getValue()
                        viewModelOrgnoGetValue = viewModelOrgno.getValue();
                    }
            }
            // 0x1a = orgCondition 0x2 | viewModel 0x8 | full rebind 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orgCondition
                        viewModelOrgCondition = viewModel.getOrgCondition();
                    }
                    // Slot 1 routes later changes to onChangeViewModelOrgCondition.
                    updateLiveDataRegistration(1, viewModelOrgCondition);


                    if (viewModelOrgCondition != null) {
                        // read viewModel.orgCondition.getValue()
                        viewModelOrgConditionGetValue = viewModelOrgCondition.getValue();
                    }


                    // With no condition both date texts stay null and are cleared.
                    if (viewModelOrgConditionGetValue != null) {
                        // read viewModel.orgCondition.getValue().getSdateString()
                        viewModelOrgConditionSdateString = viewModelOrgConditionGetValue.getSdateString();
                        // read viewModel.orgCondition.getValue().getEdateString()
                        viewModelOrgConditionEdateString = viewModelOrgConditionGetValue.getEdateString();
                    }
            }
            // 0x1c = rnum 0x4 | viewModel 0x8 | full rebind 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rnum
                        viewModelRnum = viewModel.getRnum();
                    }
                    // Slot 2 routes later changes to onChangeViewModelRnum.
                    updateLiveDataRegistration(2, viewModelRnum);


                    if (viewModelRnum != null) {
                        // read viewModel.rnum.getValue()
                        viewModelRnumGetValue = viewModelRnum.getValue();
                    }
            }
        }
        // setText skips views whose text already equals the value, so a write-back from the
        // inverse listeners does not move the cursor.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null orgno, or a missing view model, clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelOrgnoGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEdate, viewModelOrgConditionEdateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSdate, viewModelOrgConditionSdateString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null rnum, or a missing view model, clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPersonName, viewModelRnumGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full invalidation (0x10), so the listeners are not
            // re-created on each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextPersonNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orgno
        flag 1 (0x2L): viewModel.orgCondition
        flag 2 (0x4L): viewModel.rnum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
