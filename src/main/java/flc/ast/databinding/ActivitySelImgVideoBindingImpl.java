/*
 * Connects the layout's thirteen id-tagged views to typed fields of ActivitySelImgVideoBinding,
 * without any data variables. mapBindings fills a 14-slot array from sViewsWithIds. The private
 * constructor casts every slot to the view type the layout must have there and passes the views on
 * in parameter order. invalidateAll then flags one pending rebind, which executeBindings answers
 * by clearing mDirtyFlags because nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelImgVideoBindingImpl extends ActivitySelImgVideoBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Ids map to slots 1 through 13. Adding a view needs a new slot here, a higher count in
        // the constructor and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelImgVideoBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.llSelImgVideoKind1, 3);
        sViewsWithIds.put(R.id.tvSelImgVideoKind1, 4);
        sViewsWithIds.put(R.id.ivSelImgVideoKind1, 5);
        sViewsWithIds.put(R.id.llSelImgVideoKind2, 6);
        sViewsWithIds.put(R.id.tvSelImgVideoKind2, 7);
        sViewsWithIds.put(R.id.ivSelImgVideoKind2, 8);
        sViewsWithIds.put(R.id.rvSelImgList, 9);
        sViewsWithIds.put(R.id.rvSelVideoList, 10);
        sViewsWithIds.put(R.id.tvSelImgVideoNoData, 11);
        sViewsWithIds.put(R.id.rlSelImgVideoComp, 12);
        sViewsWithIds.put(R.id.tvSelImgVideoTipNum, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivitySelImgVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 14 is slot 13 plus one, so tvSelImgVideoTipNum fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivitySelImgVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order: rlSelImgVideoComp from slot 12 comes before
        // rvSelImgList from slot 9. Casts only catch type mismatches, so swapping same-typed slots
        // such as 9 and 10 would bind the image list field to the video list view without any
        // error.
        this(bindingComponent, root
                , (StkEvent1Container) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (StkLinearLayout) bindings[3]
                , (StkLinearLayout) bindings[6]
                , (StkRelativeLayout) bindings[12]
                , (StkRecycleView) bindings[9]
                , (StkRecycleView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
        );
        // This is the last step, after every field is set, so the first rebind is requested on a
        // complete binding.
        invalidateAll();
    }

    public ActivitySelImgVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container
            , ImageView ivSelImgVideoBack
            , ImageView ivSelImgVideoKind1
            , ImageView ivSelImgVideoKind2
            , StkLinearLayout llSelImgVideoKind1
            , StkLinearLayout llSelImgVideoKind2
            , StkRelativeLayout rlSelImgVideoComp
            , StkRecycleView rvSelImgList
            , StkRecycleView rvSelVideoList
            , TextView tvSelImgVideoKind1
            , TextView tvSelImgVideoKind2
            , TextView tvSelImgVideoNoData
            , TextView tvSelImgVideoTipNum
    ) {
        // Passes the views on in the same order the parent constructor declares them.
        super(bindingComponent, root
                , container
                , ivSelImgVideoBack
                , ivSelImgVideoKind1
                , ivSelImgVideoKind2
                , llSelImgVideoKind1
                , llSelImgVideoKind2
                , rlSelImgVideoComp
                , rvSelImgList
                , rvSelVideoList
                , tvSelImgVideoKind1
                , tvSelImgVideoKind2
                , tvSelImgVideoNoData
                , tvSelImgVideoTipNum
        );
    }

}
