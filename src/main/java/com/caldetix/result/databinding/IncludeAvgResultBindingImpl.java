/*
 * Implements IncludeAvgResultBinding by finding the 28 views of include_avg_result in one
 * mapBindings walk and, on each binding pass, copying ten title strings from the current AvgResult
 * into ten text views. Two dirty bits in mDirtyFlags, guarded by synchronized(this), drive the
 * work: setAvgResult sets 0x1 and invalidateAll sets 0x2. executeBindings reads and clears both
 * together and rewrites the views when either is set. The parent binding calls setAvgResult, then
 * runs this binding's pass, and also forwards invalidateAll and its lifecycle owner here.
 */
package com.caldetix.result.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetix.green.model.AvgResult;
import com.caldetix.result.BR;
import com.caldetix.result.R;

public class IncludeAvgResultBindingImpl extends IncludeAvgResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no nested includes, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 11 to 27 hold views found only by id; slots 0 to 10 are the root and the ten views
        // with bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.view12, 13);
        sViewsWithIds.put(R.id.view13, 14);
        sViewsWithIds.put(R.id.view9, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.textView5, 19);
        sViewsWithIds.put(R.id.textView8, 20);
        sViewsWithIds.put(R.id.guideline4, 21);
        sViewsWithIds.put(R.id.textView3, 22);
        sViewsWithIds.put(R.id.textView12, 23);
        sViewsWithIds.put(R.id.view14, 24);
        sViewsWithIds.put(R.id.txt_avg_sanji_title, 25);
        sViewsWithIds.put(R.id.textView10, 26);
        sViewsWithIds.put(R.id.textView16, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeAvgResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: index 0 is the root, 1 to 10 are the bound views, and 11 to 27 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IncludeAvgResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of IncludeAvgResultBinding, not slot order; for
        // example, txtGcode comes from slot 1 and txtAvgHigh from slot 2. The local field count is
        // 0.
        super(bindingComponent, root, 0
            , (Guideline) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[24]
            , (View) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the same ten views written in executeBindings; their tags served only to
        // locate them.
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        this.txtAvgCname.setTag(null);
        this.txtAvgCount.setTag(null);
        this.txtAvgHigh.setTag(null);
        this.txtAvgMin.setTag(null);
        this.txtAvgSanji.setTag(null);
        this.txtAvgTotalMoney.setTag(null);
        this.txtGcode.setTag(null);
        this.txtTotalAmount.setTag(null);
        setRootTag(root);
        // Called last so every field is set before a pass can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2, which still falls inside the
                // 0x3 mask and so forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this mask decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.avgResult returns false with no side effects.
        if (BR.avgResult == variableId) {
            setAvgResult((AvgResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvgResult(@Nullable AvgResult AvgResult) {
        // The field is assigned before the bit is set, so the next pass reads this value.
        this.mAvgResult = AvgResult;
        synchronized(this) {
            // For example, flags of 0 become 0x1, and 0x1 & 0x3 = 0x1, so every title view is
            // rewritten, including those whose title did not change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avgResult);
        // Schedules a pass; the parent binding also runs this binding's pending work directly
        // through executeBindingsOn.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under one lock, so a setAvgResult during this pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        String avgResultTotalAmountTitle = null;
        String avgResultMaxPriceTitle = null;
        String avgResultAvgPriceTitle = null;
        String avgResultTotalMoneyTitle = null;
        String avgResultGcodeTitle = null;
        String avgResultMinPriceTitle = null;
        String avgResultWnameTitle = null;
        String avgResultSanjiTitle = null;
        String avgResultAuctionCountTitle = null;
        // Read once so that all ten titles come from the same object.
        AvgResult avgResult = mAvgResult;
        String avgResultCnameTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null AvgResult, all ten locals stay null and every title view receives
                // null.
                if (avgResult != null) {
                    // read avgResult.totalAmountTitle
                    avgResultTotalAmountTitle = avgResult.getTotalAmountTitle();
                    // read avgResult.maxPriceTitle
                    avgResultMaxPriceTitle = avgResult.getMaxPriceTitle();
                    // read avgResult.avgPriceTitle
                    avgResultAvgPriceTitle = avgResult.getAvgPriceTitle();
                    // read avgResult.totalMoneyTitle
                    avgResultTotalMoneyTitle = avgResult.getTotalMoneyTitle();
                    // read avgResult.gcodeTitle
                    avgResultGcodeTitle = avgResult.getGcodeTitle();
                    // read avgResult.minPriceTitle
                    avgResultMinPriceTitle = avgResult.getMinPriceTitle();
                    // read avgResult.wnameTitle
                    avgResultWnameTitle = avgResult.getWnameTitle();
                    // read avgResult.sanjiTitle
                    avgResultSanjiTitle = avgResult.getSanjiTitle();
                    // read avgResult.auctionCountTitle
                    avgResultAuctionCountTitle = avgResult.getAuctionCountTitle();
                    // read avgResult.cnameTitle
                    avgResultCnameTitle = avgResult.getCnameTitle();
                }
        }
        // The mask is the same as the one above, so views are written exactly when their values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView14, avgResultWnameTitle);
            TextViewBindingAdapter.setText(this.textView17, avgResultCnameTitle);
            TextViewBindingAdapter.setText(this.txtAvgCname, avgResultAvgPriceTitle);
            TextViewBindingAdapter.setText(this.txtAvgCount, avgResultAuctionCountTitle);
            TextViewBindingAdapter.setText(this.txtAvgHigh, avgResultMaxPriceTitle);
            TextViewBindingAdapter.setText(this.txtAvgMin, avgResultMinPriceTitle);
            TextViewBindingAdapter.setText(this.txtAvgSanji, avgResultSanjiTitle);
            TextViewBindingAdapter.setText(this.txtAvgTotalMoney, avgResultTotalMoneyTitle);
            TextViewBindingAdapter.setText(this.txtGcode, avgResultGcodeTitle);
            TextViewBindingAdapter.setText(this.txtTotalAmount, avgResultTotalAmountTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avgResult
        flag 1 (0x2L): null
    flag mapping end*/
}
