/*
 * Fills the six view fields of ActivityAddRecordKind3Binding from the layout by id, with no data
 * variables to bind. mapBindings gathers the views into a 7-slot array, and they are cast and
 * passed up in constructor parameter order. Construction ends with invalidateAll, which sets
 * mDirtyFlags and requests a rebind; executeBindings then only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAddRecordKind3BindingImpl extends ActivityAddRecordKind3Binding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots run 1 to 6, one per view id; the array size passed to mapBindings must stay above
        // the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddRecordKind3Back, 1);
        sViewsWithIds.put(R.id.ivAddRecordKind3Comp, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.etAddRecordKind3Title, 4);
        sViewsWithIds.put(R.id.etAddRecordKind3Location, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    @Override
    public final void executeBindings() {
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
            // Bit 0 stays set until executeBindings runs, so hasPendingBindings returns true in
            // between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityAddRecordKind3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAddRecordKind3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: etAddRecordKind3Location comes from slot 5 yet
        // precedes etAddRecordKind3Title from slot 4. Both are EditText, so swapping them would
        // not fail any cast.
        this(bindingComponent, root
                , (StkEvent1Container) bindings[3]
                , (StkEvent5Container) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Runs after all fields are set.
        invalidateAll();
    }

    public ActivityAddRecordKind3BindingImpl(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container
            , StkEvent5Container container5
            , EditText etAddRecordKind3Location
            , EditText etAddRecordKind3Title
            , ImageView ivAddRecordKind3Back
            , ImageView ivAddRecordKind3Comp
    ) {
        super(bindingComponent, root
                , container
                , container5
                , etAddRecordKind3Location
                , etAddRecordKind3Title
                , ivAddRecordKind3Back
                , ivAddRecordKind3Comp
        );
    }
}
