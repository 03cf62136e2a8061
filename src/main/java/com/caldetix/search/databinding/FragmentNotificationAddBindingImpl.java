/*
 * Keeps the notification-add views in step with a NotificationAddViewModel by recording what
 * changed as bits in mDirtyFlags and applying only the affected updates in executeBindings.
 * setViewModel, invalidateAll and the onChange handlers only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, re-reads the loader and notification
 * LiveData and re-registers their observers. It then writes the button labels, time text and
 * select condition, and runs the three included bindings. The included layouts share this
 * binding's lifecycle owner and invalidation, and their pending state counts as pending here.
 */
package com.caldetix.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetix.search.BR;
import com.caldetix.search.R;

public class FragmentNotificationAddBindingImpl extends FragmentNotificationAddBinding {

    /**
     * Describes the three included layouts: all sit under root view slot 0 and are stored at
     * binding slots 4, 5 and 6 of a 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_comp", "include_search_prod", "include_loader"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_search_comp, R.layout.include_search_prod,
                R.layout.include_loader});
        // These views are found by id rather than by layout tag: textView9 goes to slot 7 and
        // textView31 to slot 8, which is why their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView31, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 9-element array whose slot indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields: ids 0 and 2 are the two LiveData, and ids 1, 3
        // and 4 are the included bindings, matching the switch in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.caldetix.search.databinding.IncludeLoaderBinding) bindings[6]
            , (com.caldetix.search.databinding.IncludeSearchCompBinding) bindings[4]
            , (com.caldetix.search.databinding.IncludeSearchProdBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Views located through layout tags have those tags cleared after lookup; the id-located
        // text views keep theirs.
        this.btnNotificationDelete.setTag(null);
        this.btnNotificationEdit.setTag(null);
        // Marks each include as contained in this binding, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.includeLoader);
        setContainedBinding(this.includeNotiComp);
        setContainedBinding(this.includeNotiProd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotiTime.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; without it no view would show view-model data until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier bits are superseded, since 0x40 is part
                // of every mask executeBindings tests (0x65, 0x61 and 0x64).
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their own views refresh in the same pass as this
        // one.
        includeNotiComp.invalidateAll();
        includeNotiProd.invalidateAll();
        includeLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under the lock; the includes are asked
            // afterwards, and any one of them with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNotiComp.hasPendingBindings()) {
            return true;
        }
        if (includeNotiProd.hasPendingBindings()) {
            return true;
        }
        if (includeLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // A value that is not a NotificationAddViewModel throws ClassCastException here.
            setViewModel((com.caldetix.search.viewmodel.NotificationAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldetix.search.viewmodel.NotificationAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in both the 0x61 and 0x64 masks, so a new view model causes the loader and
            // the notification model to be re-read and both observers to be re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData bound inside them is observed on this
        // screen's lifecycle.
        includeNotiComp.setLifecycleOwner(lifecycleOwner);
        includeNotiProd.setLifecycleOwner(lifecycleOwner);
        includeLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or the include's field id;
        // any unlisted id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeLoader((com.caldetix.search.databinding.IncludeLoaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNotiModel((androidx.lifecycle.MutableLiveData<com.caldetix.green.model.NotificationModel>) object, fieldId);
            case 3 :
                return onChangeIncludeNotiComp((com.caldetix.search.databinding.IncludeSearchCompBinding) object, fieldId);
            case 4 :
                return onChangeIncludeNotiProd((com.caldetix.search.databinding.IncludeSearchProdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModelLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewModelLoader, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; a specific property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoader(com.caldetix.search.databinding.IncludeLoaderBinding IncludeLoader, int fieldId) {
        // The include handlers below follow the same rule, each setting its own bit from the flag
        // mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotiModel(androidx.lifecycle.MutableLiveData<com.caldetix.green.model.NotificationModel> ViewModelNotiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNotiComp(com.caldetix.search.databinding.IncludeSearchCompBinding IncludeNotiComp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNotiProd(com.caldetix.search.databinding.IncludeSearchProdBinding IncludeNotiProd, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while the views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoaderGetValue = null;
        com.caldetix.search.viewmodel.NotificationAddViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;
        com.caldetix.green.model.NotificationModel viewModelNotiModelValue = null;
        java.lang.String viewModelNotiModelTimeHolder = null;
        java.lang.Long viewModelNotiModelNotificationId = null;
        com.caldetix.green.type.SelectCondition viewModelNotiModelSelect = null;
        androidx.lifecycle.MutableLiveData<com.caldetix.green.model.NotificationModel> viewModelNotiModel = null;
        boolean viewModelNotiModelNotificationIdIsNotNull = false;
        java.lang.String viewModelNotiModelIsNotNulldeleteString = null;
        java.lang.String viewModelNotiModelIsNotNulleditString = null;

        // 0x65 is the union of 0x61 and 0x64. A notiModel update, for example, sets 0x4: that
        // passes this test and 0x64 but not 0x61, so the loader is left alone.
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelLoader
                        viewModelLoader = viewModel.viewModelLoader();
                    }
                    // Registration runs on every pass through this branch: it drops the observer
                    // on a previously held LiveData and observes the new one, or none when
                    // viewModel is null.
                    updateLiveDataRegistration(0, viewModelLoader);


                    if (viewModelLoader != null) {
                        // read viewModel.viewModelLoader.getValue()
                        viewModelLoaderGetValue = viewModelLoader.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNotiModel()
                        viewModelNotiModel = viewModel.getNotiModel();
                    }
                    // Slot 2 holds the notification LiveData; with a null view model nothing is
                    // registered and every derived value stays null.
                    updateLiveDataRegistration(2, viewModelNotiModel);


                    if (viewModelNotiModel != null) {
                        // read viewModel.getNotiModel().getValue()
                        viewModelNotiModelValue = viewModelNotiModel.getValue();
                    }


                    // With no notification value, the time, id and select stay null, so the labels
                    // take the null-id branch and the includes receive a null select condition.
                    if (viewModelNotiModelValue != null) {
                        // read viewModel.getNotiModel().getValue().getTimeHolder()
                        viewModelNotiModelTimeHolder = viewModelNotiModelValue.getTimeHolder();
                        // read viewModel.getNotiModel().getValue().getNotificationId()
                        viewModelNotiModelNotificationId = viewModelNotiModelValue.getNotificationId();
                        // read viewModel.getNotiModel().getValue().getSelect()
                        viewModelNotiModelSelect = viewModelNotiModelValue.getSelect();
                    }


                    // read viewModel.getNotiModel().getValue().getNotificationId() != null
                    viewModelNotiModelNotificationIdIsNotNull = (viewModelNotiModelNotificationId != null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelNotiModelNotificationIdIsNotNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.getNotiModel().getValue().getNotificationId() != null ? "삭제" : "취소"
                viewModelNotiModelIsNotNulldeleteString = ((viewModelNotiModelNotificationId != null) ? "삭제" : "취소");


                // read viewModel.getNotiModel().getValue().getNotificationId() != null ? "수정" : "추가"
                viewModelNotiModelIsNotNulleditString = ((viewModelNotiModelNotificationId != null) ? "수정" : "추가");
            }
        }
        // All notification-derived views are written together, so they always reflect the same
        // NotificationModel value.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.btnNotificationDelete, viewModelNotiModelIsNotNulldeleteString);
            TextViewBindingAdapter.setText(this.btnNotificationEdit, viewModelNotiModelIsNotNulleditString);
            this.includeNotiComp.setSelectCondition(viewModelNotiModelSelect);
            this.includeNotiProd.setSelectCondition(viewModelNotiModelSelect);
            TextViewBindingAdapter.setText(this.txtNotiTime, viewModelNotiModelTimeHolder);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when there is no view model or the loader LiveData holds no value yet.
            this.includeLoader.setIsLoading(viewModelLoaderGetValue);
        }
        // Runs after the setters above, so each include binds with the values just passed to it.
        executeBindingsOn(includeNotiComp);
        executeBindingsOn(includeNotiProd);
        executeBindingsOn(includeLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelLoader
        flag 1 (0x2L): includeLoader
        flag 2 (0x4L): viewModel.notiModel
        flag 3 (0x8L): includeNotiComp
        flag 4 (0x10L): includeNotiProd
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L), flag 9 (0x200L): notificationId == null
        flag 8 (0x100L), flag 10 (0x400L): notificationId != null
    flag mapping end*/
}
