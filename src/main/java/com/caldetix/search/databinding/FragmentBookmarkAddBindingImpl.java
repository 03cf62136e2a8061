/*
 * Connects the bookmark-add screen to its BookmarkAddViewModel in both directions. Reads flow one
 * way: setViewModel, LiveData changes and nested-binding changes each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into the views and the three included bindings. Writes flow back through the two
 * InverseBindingListeners, which copy the edited order and subject text into the current
 * BookmarkModel. Flag updates happen under the instance lock, and text watchers are installed only
 * on a pass that follows invalidateAll.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.BR;
import com.caldetix.search.R;

public class FragmentBookmarkAddBindingImpl extends FragmentBookmarkAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the three included layouts inside root view 0: their layout names, their slots
        // 3 to 5 in the bindings array, and their layout resources. 10 is the size of that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_comp", "include_search_prod", "include_loader"},
            new int[] {3, 4, 5},
            new int[] {com.caldetix.search.R.layout.include_search_comp, com.caldetix.search.R.layout.include_search_prod,
                com.caldetix.search.R.layout.include_loader});
        // Maps views that have ids but no bound expressions to array slots 6 to 9, so the
        // constructor can pick them out of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout, 6);
        sViewsWithIds.put(R.id.input_order_layout, 7);
        sViewsWithIds.put(R.id.btn_bookmark_edit, 8);
        sViewsWithIds.put(R.id.btn_bookmark_delete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private, unlike inputBookmarkOrder in the parent class; it fills slot 1 of the bindings
     * array.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputBookmarkSubject;
    // listeners
    private androidx.databinding.InverseBindingListener inputBookmarkOrderTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of inputBookmarkOrder. The model object is mutated in place
        // and the LiveData is not set again, so observers of getBookmarkModel() are not notified.
        @Override
        public void onChange() {
            // Writes the parsed order text back into viewModel.getBookmarkModel().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputBookmarkOrder);
            // localize variables for thread safety
            // viewModel.getBookmarkModel()
            androidx.lifecycle.MutableLiveData<com.caldetix.green.model.BookmarkModel> viewModelBookmarkModel = null;
            // viewModel.getBookmarkModel().bookmarkOrder
            int viewModelBookmarkModelBookmarkOrder = 0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldetix.search.viewmodel.BookmarkAddViewModel viewModel = mViewModel;
            // viewModel.getBookmarkModel() != null
            boolean viewModelJavaLangObjectNullViewModelBookmarkModelNull = false;
            // viewModel.getBookmarkModel().getValue() != null
            boolean viewModelBookmarkModelGetValueJavaLangObjectNullViewModelBookmarkModelNull = false;
            // viewModel.getBookmarkModel().getValue()
            com.caldetix.green.model.BookmarkModel viewModelBookmarkModelGetValue1 = null;



            // Each link of viewModel, getBookmarkModel() and getValue() is checked before use, so
            // an edit made while any of them is null is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBookmarkModel = viewModel.getBookmarkModel();

                viewModelJavaLangObjectNullViewModelBookmarkModelNull = (viewModelBookmarkModel) != (null);
                if (viewModelJavaLangObjectNullViewModelBookmarkModelNull) {


                    viewModelBookmarkModelGetValue1 = viewModelBookmarkModel.getValue();

                    viewModelBookmarkModelGetValueJavaLangObjectNullViewModelBookmarkModelNull = (viewModelBookmarkModelGetValue1) != (null);
                    if (viewModelBookmarkModelGetValueJavaLangObjectNullViewModelBookmarkModelNull) {




                        // parse turns the text into an int and falls back to the current
                        // bookmarkOrder when the text is not a valid number. Typing "12" stores
                        // 12, while an empty field or "1a" leaves the old value.
                        viewModelBookmarkModelBookmarkOrder = parse(callbackArg_0, viewModelBookmarkModelGetValue1.getBookmarkOrder());
                        viewModelBookmarkModelGetValue1.setBookmarkOrder(viewModelBookmarkModelBookmarkOrder);
                    }
                }
            }
        }
    };
    /**
     * Runs on every text change of inputBookmarkSubject and walks the same null chain as the order
     * listener.
     */
    private androidx.databinding.InverseBindingListener inputBookmarkSubjectTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the subject text back into viewModel.getBookmarkModel().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputBookmarkSubject);
            // localize variables for thread safety
            // viewModel.getBookmarkModel()
            androidx.lifecycle.MutableLiveData<com.caldetix.green.model.BookmarkModel> viewModelBookmarkModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caldetix.search.viewmodel.BookmarkAddViewModel viewModel = mViewModel;
            // viewModel.getBookmarkModel() != null
            boolean viewModelBookmarkModelJavaLangObjectNull = false;
            // viewModel.getBookmarkModel().getValue()
            com.caldetix.green.model.BookmarkModel viewModelBookmarkModelGetValue = null;
            // viewModel.getBookmarkModel().getValue() != null
            boolean viewModelBookmarkModelGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBookmarkModel = viewModel.getBookmarkModel();

                viewModelBookmarkModelJavaLangObjectNull = (viewModelBookmarkModel) != (null);
                if (viewModelBookmarkModelJavaLangObjectNull) {


                    viewModelBookmarkModelGetValue = viewModelBookmarkModel.getValue();

                    viewModelBookmarkModelGetValueJavaLangObjectNull = (viewModelBookmarkModelGetValue) != (null);
                    if (viewModelBookmarkModelGetValueJavaLangObjectNull) {


                        // Stores the text as is, including an empty string; unlike the order
                        // listener there is no parsing or fallback.
                        viewModelBookmarkModelGetValue.setBookmarkSubject(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentBookmarkAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots handled by onFieldChange (0 to 4). The slots below
        // follow the mapping: 9 is delete, 8 is edit, 3 to 5 are the includes, 2 is the order
        // field, and 6 and 7 are the input layouts.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.caldetix.search.databinding.IncludeSearchCompBinding) bindings[3]
            , (com.caldetix.search.databinding.IncludeSearchProdBinding) bindings[4]
            , (com.caldetix.search.databinding.IncludeLoaderBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Registers each included binding as contained in this one, so a rebind requested by the
        // child is routed through this binding.
        setContainedBinding(this.includeBookmarkComp);
        setContainedBinding(this.includeBookmarkProd);
        setContainedBinding(this.includeLoader);
        // Clears the tags used while mapping from the bound views. setRootTag then tags the root
        // with this binding so it can be found from the root view later.
        this.inputBookmarkOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputBookmarkSubject = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.inputBookmarkSubject.setTag(null);
        setRootTag(root);
        // Marks the first pass, so executeBindings reads every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 and does not OR in the others. Both read masks, 0x61 and 0x68,
                // contain 0x40, so this alone makes the next pass read both the loader and the
                // bookmark model.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views as
        // well.
        includeBookmarkComp.invalidateAll();
        includeBookmarkProd.invalidateAll();
        includeLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any included binding still has dirty flags; the
            // nested checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBookmarkComp.hasPendingBindings()) {
            return true;
        }
        if (includeBookmarkProd.hasPendingBindings()) {
            return true;
        }
        if (includeLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // for viewModel throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caldetix.search.viewmodel.BookmarkAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldetix.search.viewmodel.BookmarkAddViewModel viewModel) {
        // The field is set before the flag, so the bind pass that follows sees the new view model.
        // Flag 0x20 is in both read masks, so both LiveData registrations are redone against it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding so the LiveData they bind follows the
        // same lifecycle; without an owner, LiveData values are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeBookmarkComp.setLifecycleOwner(lifecycleOwner);
        includeBookmarkProd.setLifecycleOwner(lifecycleOwner);
        includeLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which dirty bit a change sets: slot n sets bit 1 << n, so slot 3, the
        // bookmark model, sets 0x8. This matches the flag mapping at the end of the class. An
        // unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeBookmarkProd((com.caldetix.search.databinding.IncludeSearchProdBinding) object, fieldId);
            case 2 :
                return onChangeIncludeLoader((com.caldetix.search.databinding.IncludeLoaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBookmarkModel((androidx.lifecycle.MutableLiveData<com.caldetix.green.model.BookmarkModel>) object, fieldId);
            case 4 :
                return onChangeIncludeBookmarkComp((com.caldetix.search.databinding.IncludeSearchCompBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoader, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData value changes arrive, marks
        // the loader dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBookmarkProd(com.caldetix.search.databinding.IncludeSearchProdBinding IncludeBookmarkProd, int fieldId) {
        // The included product binding follows the same rule: a BR._all change sets bit 0x2 and
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoader(com.caldetix.search.databinding.IncludeLoaderBinding IncludeLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookmarkModel(androidx.lifecycle.MutableLiveData<com.caldetix.green.model.BookmarkModel> ViewModelBookmarkModel, int fieldId) {
        // A new value in the bookmark-model LiveData sets bit 0x8. That bit is in the 0x68 mask,
        // so the next pass refreshes both text fields and both select conditions.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBookmarkComp(com.caldetix.search.databinding.IncludeSearchCompBinding IncludeBookmarkComp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.caldetix.search.viewmodel.BookmarkAddViewModel viewModel = mViewModel;
        // viewModel.viewModelLoader.getValue()
        java.lang.Boolean viewModelLoader = null;
        // "" + viewModel.getBookmarkModel().bookmarkOrder
        java.lang.String inputBookmarkOrderText = null;
        // viewModel.getBookmarkModel().bookmarkSubject
        java.lang.String viewModelBookmarkModelBookmarkSubject = null;
        // viewModel.getBookmarkModel()
        androidx.lifecycle.MutableLiveData<com.caldetix.green.model.BookmarkModel> viewModelBookmarkModel = null;
        // String.valueOf(viewModel.getBookmarkModel().bookmarkOrder)
        java.lang.String viewModelBookmarkModelBookmarkOrderJavaLangStringViewModelBookmarkModelBookmarkOrder = null;
        // viewModel.getBookmarkModel().getValue()
        com.caldetix.green.model.BookmarkModel viewModelBookmarkModelGetValue = null;
        // viewModel.getBookmarkModel().select
        com.caldetix.green.type.SelectCondition viewModelBookmarkModelSelect = null;
        // viewModel.getBookmarkModel().bookmarkOrder
        int viewModelBookmarkModelBookmarkOrder = 0;
        // viewModel.viewModelLoader
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader1 = null;

        // 0x69 joins the two read groups: 0x61 (first pass, view model, loader) and 0x68 (first
        // pass, view model, bookmark model). A loader change alone (0x1) reads only the loader and
        // leaves the model values untouched.
        if ((dirtyFlags & 0x69L) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel
                if (viewModel != null) {
                    // read viewModel.viewModelLoader
                    viewModelLoader1 = viewModel.viewModelLoader();
                }
                // Called even when viewModelLoader1 is null, so replacing the view model with null
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelLoader1);


                if (viewModelLoader1 != null) {
                    // read viewModel.viewModelLoader.getValue()
                    viewModelLoader = viewModelLoader1.getValue();
                }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel
                if (viewModel != null) {
                    // read viewModel.getBookmarkModel()
                    viewModelBookmarkModel = viewModel.getBookmarkModel();
                }
                // Same for slot 3: the observer moves to the new view model's bookmark-model
                // LiveData, or is removed when there is none.
                updateLiveDataRegistration(3, viewModelBookmarkModel);


                if (viewModelBookmarkModel != null) {
                    // read viewModel.getBookmarkModel().getValue()
                    viewModelBookmarkModelGetValue = viewModelBookmarkModel.getValue();
                }


                // With no model the defaults stay: order 0 and a null subject and select. The
                // order field then shows "0" and the subject field is cleared.
                if (viewModelBookmarkModelGetValue != null) {
                    // read viewModel.getBookmarkModel().getBookmarkOrder()
                    viewModelBookmarkModelBookmarkOrder = viewModelBookmarkModelGetValue.getBookmarkOrder();
                    // read viewModel.getBookmarkModel().getBookmarkSubject()
                    viewModelBookmarkModelBookmarkSubject = viewModelBookmarkModelGetValue.getBookmarkSubject();
                    // read viewModel.getBookmarkModel().getSelect()
                    viewModelBookmarkModelSelect = viewModelBookmarkModelGetValue.getSelect();
                }


                // read String.valueOf(viewModel.getBookmarkModel().getBookmarkOrder())
                viewModelBookmarkModelBookmarkOrderJavaLangStringViewModelBookmarkModelBookmarkOrder = java.lang.String.valueOf(viewModelBookmarkModelBookmarkOrder);
                }
        }

        // An order of 7 becomes the text "7"; the empty-string concatenation does not change the
        // value.
        if ((dirtyFlags & 0x68L) != 0) {

                // read "" + (viewModel.getBookmarkModel().bookmarkOrder)
                inputBookmarkOrderText = (("") + (viewModelBookmarkModelBookmarkOrderJavaLangStringViewModelBookmarkModelBookmarkOrder));
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so writing
        // back what the inverse listeners just stored does not loop back into them.
        if ((dirtyFlags & 0x68L) != 0) {

            // includeBookmarkComp.setSelectCondition(viewModel.getBookmarkModel().select)
            this.includeBookmarkComp.setSelectCondition(viewModelBookmarkModelSelect);
            // includeBookmarkProd.setSelectCondition(viewModel.getBookmarkModel().select)
            this.includeBookmarkProd.setSelectCondition(viewModelBookmarkModelSelect);
            // inputBookmarkOrder.setText("" + viewModel.getBookmarkModel().bookmarkOrder)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBookmarkOrder, inputBookmarkOrderText);
            // inputBookmarkSubject.setText(viewModel.bookmarkModel.bookmarkSubject)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBookmarkSubject, viewModelBookmarkModelBookmarkSubject);
        }
        // The value handed to the included loader binding is null when the view model or its
        // LiveData is null or holds no value.
        if ((dirtyFlags & 0x61L) != 0) {

                // includeLoader.setIsLoading(viewModel.viewModelLoader)
                this.includeLoader.setIsLoading(viewModelLoader);
        }
        // Watchers are installed only on a pass that carries flag 0x40, which invalidateAll sets,
        // rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBookmarkOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputBookmarkOrderTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBookmarkSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputBookmarkSubjectTextListener);
        }
        // The included bindings run their own pending work last, after they have received the new
        // select conditions and loader value.
        executeBindingsOn(includeBookmarkComp);
        executeBindingsOn(includeBookmarkProd);
        executeBindingsOn(includeLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelLoader
        flag 1 (0x2L): includeBookmarkProd
        flag 2 (0x4L): includeLoader
        flag 3 (0x8L): viewModel.getBookmarkModel()
        flag 4 (0x10L): includeBookmarkComp
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
