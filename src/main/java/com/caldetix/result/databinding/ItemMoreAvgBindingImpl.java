/*
 * Fills the item_more_avg row from an AvgResult. Like the plain average row, it shows product and
 * unit titles and three formatted figures. It adds a fourth line that formats four more titles
 * into one detail resource. setAvgResult and invalidateAll record dirty bits in mDirtyFlags and
 * request a rebind; executeBindings reads and clears those bits under the lock, then rewrites all
 * six bound texts. The header views are located and handed to the superclass but are never written
 * here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldetix.green.model.AvgResult;
import com.caldetix.result.BR;
import com.caldetix.result.R;

public class ItemMoreAvgBindingImpl extends ItemMoreAvgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts, so mapBindings gets null for them.
        sIncludes = null;
        // The header is set by the adapter, not bound, so it is found by id after the six tagged
        // texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_more_header, 7);
        sViewsWithIds.put(R.id.txt_more_header, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemMoreAvgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at 0, six tagged texts at 1 to 6, then the header layout and
        // header text at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMoreAvgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are the header layout from slot 7, txtAvgProd from 1, txtAvgUnit
        // from 2 and the header text from 8. Slots 3 to 6 stay private because only this class
        // writes them.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared; setRootTag below then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtAvgProd.setTag(null);
        this.txtAvgUnit.setTag(null);
        setRootTag(root);
        // Queues a first pass so all six texts are filled without waiting for setAvgResult.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which changes nothing, since either bit
                // triggers the same full refresh.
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
        // Any other id returns false; a value that is not an AvgResult throws ClassCastException
        // on the cast.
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
        this.mAvgResult = AvgResult;
        synchronized(this) {
            // Synchronized so the OR cannot interleave with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avgResult);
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
            // Taking and zeroing the flags together means an update arriving during this pass
            // leaves a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avgResultProdTitle = null;
        String avgResultUnitTitle = null;
        String avgResultAvgPriceTitle = null;
        String avgResultTotalMoneyTitle = null;
        String avgResultAuctionCountTitle = null;
        String avgResultWnameTitle = null;
        String avgResultCnameTitle = null;
        String avgResultSanjiTitle = null;
        String avgResultGcodeTitle = null;
        String mboundView3AndroidStringResultRowAvgPriceAvgResultAvgPriceTitle = null;
        String mboundView4AndroidStringResultRowTotalMoneyAvgResultTotalMoneyTitle = null;
        String mboundView5AndroidStringResultRowAuctionCountAvgResultAuctionCountTitle = null;
        String mboundView6AndroidStringResultRowMoreDetailAvgResultWnameTitleAvgResultCnameTitleAvgResultSanjiTitleAvgResultGcodeTitle = null;
        AvgResult avgResult = mAvgResult;

        // With either bit set, all nine titles are read and four strings are formatted.
        // result_row_more_detail receives the wname, cname, sanji and gcode titles as its four
        // arguments in that order, so reordering them changes which title fills each placeholder.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null AvgResult leaves all nine titles null. The product and unit views then
                // get null text, and the four resource lines are still formatted with null
                // arguments.
                if (avgResult != null) {
                    // read avgResult.prodTitle
                    avgResultProdTitle = avgResult.getProdTitle();
                    // read avgResult.unitTitle
                    avgResultUnitTitle = avgResult.getUnitTitle();
                    // read avgResult.avgPriceTitle
                    avgResultAvgPriceTitle = avgResult.getAvgPriceTitle();
                    // read avgResult.totalMoneyTitle
                    avgResultTotalMoneyTitle = avgResult.getTotalMoneyTitle();
                    // read avgResult.auctionCountTitle
                    avgResultAuctionCountTitle = avgResult.getAuctionCountTitle();
                    // read avgResult.wnameTitle
                    avgResultWnameTitle = avgResult.getWnameTitle();
                    // read avgResult.cnameTitle
                    avgResultCnameTitle = avgResult.getCnameTitle();
                    // read avgResult.sanjiTitle
                    avgResultSanjiTitle = avgResult.getSanjiTitle();
                    // read avgResult.gcodeTitle
                    avgResultGcodeTitle = avgResult.getGcodeTitle();
                }


                // read @android:string/result_row_avg_price
                mboundView3AndroidStringResultRowAvgPriceAvgResultAvgPriceTitle = mboundView3.getResources().getString(R.string.result_row_avg_price, avgResultAvgPriceTitle);
                // read @android:string/result_row_total_money
                mboundView4AndroidStringResultRowTotalMoneyAvgResultTotalMoneyTitle = mboundView4.getResources().getString(R.string.result_row_total_money, avgResultTotalMoneyTitle);
                // read @android:string/result_row_auction_count
                mboundView5AndroidStringResultRowAuctionCountAvgResultAuctionCountTitle = mboundView5.getResources().getString(R.string.result_row_auction_count, avgResultAuctionCountTitle);
                // read @android:string/result_row_more_detail
                mboundView6AndroidStringResultRowMoreDetailAvgResultWnameTitleAvgResultCnameTitleAvgResultSanjiTitleAvgResultGcodeTitle = mboundView6.getResources().getString(R.string.result_row_more_detail, avgResultWnameTitle, avgResultCnameTitle, avgResultSanjiTitle, avgResultGcodeTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are set on every pass; TextViewBindingAdapter.setText leaves a view
            // alone when its text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringResultRowAvgPriceAvgResultAvgPriceTitle);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringResultRowTotalMoneyAvgResultTotalMoneyTitle);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringResultRowAuctionCountAvgResultAuctionCountTitle);
            // mboundView6 carries the detail line; the other five texts match those of
            // ItemAvgResultBindingImpl's row.
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringResultRowMoreDetailAvgResultWnameTitleAvgResultCnameTitleAvgResultSanjiTitleAvgResultGcodeTitle);
            TextViewBindingAdapter.setText(this.txtAvgProd, avgResultProdTitle);
            TextViewBindingAdapter.setText(this.txtAvgUnit, avgResultUnitTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avgResult
        flag 1 (0x2L): null
    flag mapping end*/
}
