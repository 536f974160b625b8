/*
 * Exposes the record fragment layout's twelve id-tagged views as typed fields of
 * FragmentRecordBinding, with no data variables. mapBindings scans the view tree into a 13-slot
 * array using sViewsWithIds, and each slot is cast and handed over in parameter order.
 * invalidateAll then sets one dirty bit and requests a rebind, which executeBindings resolves by
 * zeroing mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Many ids share a type: five are ImageViews, three are StkRecycleViews and two are
        // StkLinearLayouts. So the slot numbers, not the casts, decide which view each field gets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordCalendar, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivRecordKind1, 3);
        sViewsWithIds.put(R.id.ivRecordKind2, 4);
        sViewsWithIds.put(R.id.ivRecordKind3, 5);
        sViewsWithIds.put(R.id.rvRecord1List, 6);
        sViewsWithIds.put(R.id.llRecord2View, 7);
        sViewsWithIds.put(R.id.rvRecord2List, 8);
        sViewsWithIds.put(R.id.rvRecord3List, 9);
        sViewsWithIds.put(R.id.llRecordNoData, 10);
        sViewsWithIds.put(R.id.ivRecordAdd, 11);
        sViewsWithIds.put(R.id.container5, 12);
    }

    @Override
    public final void executeBindings() {
        // There are no variable values to push, so the rebind only resets the pending flag.
        synchronized (this) {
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
            // Marking dirty before requestRebind keeps hasPendingBindings true until the rebind
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 13 gives slots 0 to 12, which covers container5 in slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivRecordAdd is the third argument but comes from slot 11, while
        // ivRecordCalendar, the next argument, comes from slot 1.
        this(bindingComponent, root
                , (StkEvent1Container) bindings[2]
                , (StkEvent5Container) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (StkLinearLayout) bindings[7]
                , (StkLinearLayout) bindings[10]
                , (StkRecycleView) bindings[6]
                , (StkRecycleView) bindings[8]
                , (StkRecycleView) bindings[9]
        );
        // Runs once the fields are assigned so the scheduled rebind sees them.
        invalidateAll();
    }

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container
            , StkEvent5Container container5
            , ImageView ivRecordAdd
            , ImageView ivRecordCalendar
            , ImageView ivRecordKind1
            , ImageView ivRecordKind2
            , ImageView ivRecordKind3
            , StkLinearLayout llRecord2View
            , StkLinearLayout llRecordNoData
            , StkRecycleView rvRecord1List
            , StkRecycleView rvRecord2List
            , StkRecycleView rvRecord3List
    ) {
        super(bindingComponent, root
                , container
                , container5
                , ivRecordAdd
                , ivRecordCalendar
                , ivRecordKind1
                , ivRecordKind2
                , ivRecordKind3
                , llRecord2View
                , llRecordNoData
                , rvRecord1List
                , rvRecord2List
                , rvRecord3List
        );
    }
}
