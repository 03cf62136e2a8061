/*
 * Binds one bookmark row: a BookmarkModel, set through setBookmark or setVariable, fills a subject
 * text and two filter labels, market from the WCODE holder and product from the MCODE holder.
 * setBookmark and invalidateAll mark bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, and if any bit is set it rewrites all
 * three texts from the current model. The constructor maps the inflated views into slots once,
 * clears their binding tags and forces a first full bind.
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
 * Generated binding. Slots 1 to 3 are the subject, product and market texts, found through their
 * binding tags. Slots 4 and 5 are the select and edit buttons, found by id.
 */
public class ItemBookmarkBindingImpl extends ItemBookmarkBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the bindings indexes used in the private constructor. The slot
        // count is 6.
        sViewsWithIds.put(R.id.btn_bookmark_select, 4);
        sViewsWithIds.put(R.id.btn_bookmark_list_edit, 5);
    }
    /**
     * The layout root at slot 0, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 6-element array, with tagged views at
        // their binding index and the two buttons at the index given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags have served their purpose once mapBindings has found the views, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.txtBookmarkComp.setTag(null);
        this.txtBookmarkProd.setTag(null);
        this.txtBookmarkSubject.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then schedules a first
        // pass that fills every text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because executeBindings treats 0x1 and 0x2 alike, so any
        // pending single bit is covered.
        synchronized(this) {
                // The full-rebind flag. Flag 0x1 is reserved for changes to bookmark.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones value the field starts with.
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
        // Only the bookmark variable belongs to this layout, so any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (BR.bookmark == variableId) {
            setBookmark((com.caldetix.green.model.BookmarkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmark(@Nullable com.caldetix.green.model.BookmarkModel Bookmark) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        this.mBookmark = Bookmark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookmark);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs later in this
        // method sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldetix.green.model.BookmarkModel bookmark = mBookmark;
        java.lang.String bookmarkBookmarkSubject = null;
        com.caldetix.green.type.SelectCondition bookmarkSelect = null;
        java.lang.String bookmarkSelectMcodeHolder = null;
        java.lang.String bookmarkSelectWcodeHolder = null;
        java.lang.String bookmarkSelectMcodeHolderOrAll = null;
        java.lang.String bookmarkSelectWcodeHolderOrAll = null;

        // Both bits take the same path. For example, setBookmark leaves 0x1, and 0x1 & 0x3 = 1, so
        // all three texts are recomputed. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bookmark leaves the subject null, which clears its view, and both labels
                // fall back.
                if (bookmark != null) {
                    // read bookmark.getBookmarkSubject()
                    bookmarkBookmarkSubject = bookmark.getBookmarkSubject();
                    // read bookmark.getSelect()
                    bookmarkSelect = bookmark.getSelect();
                }


                if (bookmarkSelect != null) {
                    // read bookmark.getSelect().getHolder(com.caldetix.green.model.CatType.MCODE)
                    bookmarkSelectMcodeHolder = bookmarkSelect.getHolder(com.caldetix.green.model.CatType.MCODE);
                    // read bookmark.getSelect().getHolder(com.caldetix.green.model.CatType.WCODE)
                    bookmarkSelectWcodeHolder = bookmarkSelect.getHolder(com.caldetix.green.model.CatType.WCODE);
                }


                // fall back to the "all" label when no holder is set
                bookmarkSelectMcodeHolderOrAll = (bookmarkSelectMcodeHolder == null) ? "부류:전체" : bookmarkSelectMcodeHolder;
                bookmarkSelectWcodeHolderOrAll = (bookmarkSelectWcodeHolder == null) ? "시장:전체" : bookmarkSelectWcodeHolder;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookmarkComp, bookmarkSelectWcodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookmarkProd, bookmarkSelectMcodeHolderOrAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBookmarkSubject, bookmarkBookmarkSubject);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field can request a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookmark
        flag 1 (0x2L): null
    flag mapping end*/
}
