/*
 * Wires the layout's eight id-tagged views into typed fields of ActivityAddRecordKind1Binding;
 * there are no data variables. The public two-argument constructor has mapBindings collect the
 * views into an array using sViewsWithIds. The private constructor casts each slot and hands it to
 * the full constructor. invalidateAll then sets a dirty bit and requests a rebind, which
 * executeBindings answers by clearing that bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddRecordKind1BindingImpl extends ActivityAddRecordKind1Binding {

    /**
     * Maps each view id to an array slot; slots 1 through 8 are used and nothing maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every access in this class holds the lock on this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddRecordKind1Back, 1);
        sViewsWithIds.put(R.id.ivAddRecordKind1Comp, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.etAddRecordKind1Text, 4);
        sViewsWithIds.put(R.id.tvAddRecordKind1Add, 5);
        sViewsWithIds.put(R.id.llAddRecordKind1View, 6);
        sViewsWithIds.put(R.id.rvAddRecordKind1List, 7);
        sViewsWithIds.put(R.id.tvAddRecordKind1Num, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write into views, so a rebind only clears the
            // flag.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityAddRecordKind1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 9 is the top slot 8 plus one; a count of 8 would leave no place for
        // tvAddRecordKind1Num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAddRecordKind1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order: container is first but comes
        // from slot 3.
        this(bindingComponent, root
                , (StkEvent1Container) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StkLinearLayout) bindings[6]
                , (StkRecycleView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // Called last so the rebind it schedules runs against a binding whose fields are all
        // assigned.
        invalidateAll();
    }

    public ActivityAddRecordKind1BindingImpl(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container
            , EditText etAddRecordKind1Text
            , ImageView ivAddRecordKind1Back
            , ImageView ivAddRecordKind1Comp
            , StkLinearLayout llAddRecordKind1View
            , StkRecycleView rvAddRecordKind1List
            , TextView tvAddRecordKind1Add
            , TextView tvAddRecordKind1Num
    ) {
        super(bindingComponent, root
                , container
                , etAddRecordKind1Text
                , ivAddRecordKind1Back
                , ivAddRecordKind1Comp
                , llAddRecordKind1View
                , rvAddRecordKind1List
                , tvAddRecordKind1Add
                , tvAddRecordKind1Num
        );
    }
}
