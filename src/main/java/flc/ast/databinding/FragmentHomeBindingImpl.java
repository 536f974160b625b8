/*
 * Finds the fifteen views of fragment_home that have ids under the root and passes them to
 * FragmentHomeBinding. sViewsWithIds numbers the ids 1 to 15 in layout order, from tvHomeDog to
 * tvRightTip. mapBindings places each view at its number in a 16-element array. The private
 * constructor reads those slots in the parent's argument order, which differs, and then calls
 * invalidateAll. There are no variables, so mDirtyFlags only records whether invalidateAll has run
 * since the last executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 set means bindings are pending; this class accesses it only under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeDog, 1);
        sViewsWithIds.put(R.id.tvHomeCat, 2);
        sViewsWithIds.put(R.id.leftRecordLayout, 3);
        sViewsWithIds.put(R.id.leftRecordingView, 4);
        sViewsWithIds.put(R.id.leftPlayLayout, 5);
        sViewsWithIds.put(R.id.ivLeftPlay, 6);
        sViewsWithIds.put(R.id.ivLeftRecord, 7);
        sViewsWithIds.put(R.id.tvLeftTip, 8);
        sViewsWithIds.put(R.id.rightRecordLayout, 9);
        sViewsWithIds.put(R.id.rightRecordingView, 10);
        sViewsWithIds.put(R.id.rightPlayLayout, 11);
        sViewsWithIds.put(R.id.tvRightText, 12);
        sViewsWithIds.put(R.id.ivRightPlay, 13);
        sViewsWithIds.put(R.id.ivRightRecord, 14);
        sViewsWithIds.put(R.id.tvRightTip, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind after the flag is set, so hasPendingBindings
        // reports true until that runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots, indexes 0 to 15, so slot 15 (tvRightTip) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order against argument order, worked through: the parent wants tvHomeCat before
        // tvHomeDog, so bindings[2] comes before bindings[1]. Likewise ivLeftPlay is slot 6
        // although it is the first argument.
        this(bindingComponent, root
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (StkLinearLayout) bindings[5]
                , (StkLinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (StkLinearLayout) bindings[11]
                , (StkLinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
        );
        // Marks the new binding dirty so that the first pending check sees work to do.
        invalidateAll();
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView ivLeftPlay
            , ImageView ivLeftRecord
            , ImageView ivRightPlay
            , ImageView ivRightRecord
            , StkLinearLayout leftPlayLayout
            , StkLinearLayout leftRecordLayout
            , ImageView leftRecordingView
            , StkLinearLayout rightPlayLayout
            , StkLinearLayout rightRecordLayout
            , ImageView rightRecordingView
            , TextView tvHomeCat
            , TextView tvHomeDog
            , TextView tvLeftTip
            , TextView tvRightText
            , TextView tvRightTip
    ) {
        super(bindingComponent, root
                , ivLeftPlay
                , ivLeftRecord
                , ivRightPlay
                , ivRightRecord
                , leftPlayLayout
                , leftRecordLayout
                , leftRecordingView
                , rightPlayLayout
                , rightRecordLayout
                , rightRecordingView
                , tvHomeCat
                , tvHomeDog
                , tvLeftTip
                , tvRightText
                , tvRightTip
        );
    }
}
