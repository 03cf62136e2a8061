/*
 * Binds the product-search fragment layout to a SearchAvgViewModel by pushing the view model's
 * search condition, its select part and its loader flag into five included layout bindings, and by
 * passing invalidation, pending-binding checks and the lifecycle owner down to them. Changes are
 * recorded as bits in mDirtyFlags, set by setViewmodel, by onFieldChange when an observed LiveData
 * fires, or by invalidateAll. requestRebind then schedules executeBindings, which takes and clears
 * the flags, re-reads and re-registers the LiveData, writes values into the includes and runs
 * their bindings in the same pass. The constructor must assign every include before invalidateAll
 * runs, because invalidateAll calls into each of them.
 */
package com.caldetix.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetix.search.BR;

/**
 * Binding for the product-search fragment; the included layouts and the view model's loader and
 * search condition LiveData are tracked as seven local fields, each with its own dirty bit.
 */
public class FragmentSearchProdBindingImpl extends FragmentSearchProdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Binding slot indexes run 0..7, so the array sizes here and in mapBindings must stay 8;
        // slot 1 is the ConstraintLayout that hosts all the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Layout names, slot indexes and layout ids are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"include_search_date", "include_search_prod", "include_search_comp", "include_loader", "include_askbtn"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.caldetix.search.R.layout.include_search_date, com.caldetix.search.R.layout.include_search_prod,
                com.caldetix.search.R.layout.include_search_comp, com.caldetix.search.R.layout.include_loader,
                com.caldetix.search.R.layout.include_askbtn});
        // Slot 2 is the search button include, found by its id rather than listed in sIncludes, so
        // the constructor binds it itself through IncludeSearchButtonBinding.bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldetix.search.R.id.include_search_btn, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSearchProdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must equal the number of slots declared in sIncludes and sViewsWithIds, or
        // a lookup runs past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchProdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 7 matches flag bits 0 to 6 and the seven cases in onFieldChange.
        // The include bindings are passed in the superclass parameter order, not slot order, and
        // slot 2 stays null when that view is absent from the layout.
        super(bindingComponent, root, 7
            , (com.caldetix.search.databinding.IncludeAskbtnBinding) bindings[7]
            , (com.caldetix.search.databinding.IncludeSearchCompBinding) bindings[5]
            , (com.caldetix.search.databinding.IncludeLoaderBinding) bindings[6]
            , (com.caldetix.search.databinding.IncludeSearchProdBinding) bindings[4]
            , (com.caldetix.search.databinding.IncludeSearchDateBinding) bindings[3]
            , (bindings[2] != null) ? com.caldetix.search.databinding.IncludeSearchButtonBinding.bind((android.view.View) bindings[2]) : null
            );
        // Only these five includes are registered as contained bindings; the search button binding
        // is not, so invalidateAll, hasPendingBindings and setLifecycleOwner never reach it.
        setContainedBinding(this.includeAskBtn);
        setContainedBinding(this.includeComp);
        setContainedBinding(this.includeLoader);
        setContainedBinding(this.includeProd);
        setContainedBinding(this.includeSdate);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root tag links the root view back to this binding; invalidateAll comes last because
        // it calls every include field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because 0x100 falls inside both masks
                // in executeBindings: 0x100 & 0x181 and 0x100 & 0x190 are both nonzero, so every
                // value is re-read.
                mDirtyFlags = 0x100L;
        }
        // Each include is marked dirty before the single requestRebind, so the next pass rebinds
        // them all.
        includeSdate.invalidateAll();
        includeProd.invalidateAll();
        includeComp.invalidateAll();
        includeLoader.invalidateAll();
        includeAskBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then stops at the first include that still has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSdate.hasPendingBindings()) {
            return true;
        }
        if (includeProd.hasPendingBindings()) {
            return true;
        }
        if (includeComp.hasPendingBindings()) {
            return true;
        }
        if (includeLoader.hasPendingBindings()) {
            return true;
        }
        if (includeAskBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.caldetix.search.viewmodel.SearchAvgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.caldetix.search.viewmodel.SearchAvgViewModel Viewmodel) {
        // A null view model is accepted; executeBindings then sends null to the includes and drops
        // both LiveData registrations.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewmodel property, then schedules the rebind
        // that picks up the new flag.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed only while a lifecycle owner is
        // set, so each include receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeSdate.setLifecycleOwner(lifecycleOwner);
        includeProd.setLifecycleOwner(lifecycleOwner);
        includeComp.setLifecycleOwner(lifecycleOwner);
        includeLoader.setLifecycleOwner(lifecycleOwner);
        includeAskBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId, matching the flag table at the end; for example, a
        // change reported for slot 4, the search condition LiveData, sets 0x10. An unknown id
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeLoader((com.caldetix.search.databinding.IncludeLoaderBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProd((com.caldetix.search.databinding.IncludeSearchProdBinding) object, fieldId);
            case 3 :
                return onChangeIncludeComp((com.caldetix.search.databinding.IncludeSearchCompBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelSearchCondition((androidx.lifecycle.MutableLiveData<com.caldetix.green.type.SearchCondition>) object, fieldId);
            case 5 :
                return onChangeIncludeSdate((com.caldetix.search.databinding.IncludeSearchDateBinding) object, fieldId);
            case 6 :
                return onChangeIncludeAskBtn((com.caldetix.search.databinding.IncludeAskbtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only when fieldId is BR._all and returns true so the base
     * class schedules a rebind; any other property id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewmodelViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelViewModelLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoader(com.caldetix.search.databinding.IncludeLoaderBinding IncludeLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProd(com.caldetix.search.databinding.IncludeSearchProdBinding IncludeProd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeComp(com.caldetix.search.databinding.IncludeSearchCompBinding IncludeComp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSearchCondition(androidx.lifecycle.MutableLiveData<com.caldetix.green.type.SearchCondition> ViewmodelSearchCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSdate(com.caldetix.search.databinding.IncludeSearchDateBinding IncludeSdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAskBtn(com.caldetix.search.databinding.IncludeAskbtnBinding IncludeAskBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetix.search.viewmodel.SearchAvgViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelViewModelLoader = null;
        androidx.lifecycle.MutableLiveData<com.caldetix.green.type.SearchCondition> viewmodelSearchCondition = null;
        java.lang.Boolean viewmodelViewModelLoaderGetValue = null;
        com.caldetix.green.type.SearchCondition viewmodelSearchConditionGetValue = null;
        com.caldetix.green.type.SelectCondition viewmodelSearchConditionGetSelect = null;

        // 0x181 is the loader bit 0x1, the viewmodel bit 0x80 and the catch-all bit 0x100; for
        // example, setViewmodel sets 0x80, and 0x80 & 0x181 is nonzero, so the loader is re-read.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.viewModelLoader
                    viewmodelViewModelLoader = viewmodel.viewModelLoader();
                }
                // Slot 0 now observes whichever LiveData the current view model returns; with a
                // null view model the registration is dropped.
                updateLiveDataRegistration(0, viewmodelViewModelLoader);


                if (viewmodelViewModelLoader != null) {
                    // read viewmodel.viewModelLoader.getValue()
                    viewmodelViewModelLoaderGetValue = viewmodelViewModelLoader.getValue();
                }
        }
        // 0x190 is the search condition bit 0x10 plus 0x80 and 0x100; a loader-only change (0x1)
        // gives 0x1 & 0x190 == 0 and skips this block.
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.searchCondition
                    viewmodelSearchCondition = viewmodel.getSearchCondition();
                }
                // Slot 4 is re-registered on each such pass, so a replaced MutableLiveData
                // instance is observed from now on.
                updateLiveDataRegistration(4, viewmodelSearchCondition);


                if (viewmodelSearchCondition != null) {
                    // read viewmodel.searchCondition.getValue()
                    viewmodelSearchConditionGetValue = viewmodelSearchCondition.getValue();
                }


                // When the condition value is null, the select part stays null as well, and the
                // product include then shows its fallback labels.
                if (viewmodelSearchConditionGetValue != null) {
                    // read viewmodel.searchCondition.getValue().getSelect()
                    viewmodelSearchConditionGetSelect = viewmodelSearchConditionGetValue.getSelect();
                }
        }
        // Uses the same mask as the read block above, so the includes are written only when their
        // values were actually recomputed.
        if ((dirtyFlags & 0x190L) != 0) {

            // The company and product includes receive only the select part, while the date
            // include receives the whole condition.
            this.includeComp.setSelectCondition(viewmodelSearchConditionGetSelect);
            this.includeProd.setSelectCondition(viewmodelSearchConditionGetSelect);
            this.includeSdate.setSearchCondition(viewmodelSearchConditionGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The Boolean may be null when there is no view model or the LiveData has no value
            // yet.
            this.includeLoader.setIsLoading(viewmodelViewModelLoaderGetValue);
        }
        // Running the includes' bindings now makes them show the new values in this same pass.
        // Include-only bits 0x2 to 0x40 match neither mask, so a change inside an include only
        // triggers this step.
        executeBindingsOn(includeSdate);
        executeBindingsOn(includeProd);
        executeBindingsOn(includeComp);
        executeBindingsOn(includeLoader);
        executeBindingsOn(includeAskBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.viewModelLoader
        flag 1 (0x2L): includeLoader
        flag 2 (0x4L): includeProd
        flag 3 (0x8L): includeComp
        flag 4 (0x10L): viewmodel.searchCondition
        flag 5 (0x20L): includeSdate
        flag 6 (0x40L): includeAskBtn
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
