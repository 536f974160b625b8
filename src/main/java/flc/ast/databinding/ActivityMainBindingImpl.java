/*
 * Finds the four views of activity_main that have ids under the root and hands them to
 * ActivityMainBinding. sViewsWithIds gives each id a slot in the array that mapBindings fills. The
 * private constructor reads the slots and passes them in the parent's order, so slot 4 (record)
 * comes before slot 3 (voice). With no variables, the dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; this class reads and writes it while synchronized
     * on this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMainContent, 1);
        sViewsWithIds.put(R.id.tvMainHome, 2);
        sViewsWithIds.put(R.id.tvMainVoice, 3);
        sViewsWithIds.put(R.id.tvMainRecord, 4);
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
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, which is enough for the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        invalidateAll();
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root
            , FrameLayout flMainContent
            , TextView tvMainHome
            , TextView tvMainRecord
            , TextView tvMainVoice
    ) {
        super(bindingComponent, root
                , flMainContent
                , tvMainHome
                , tvMainRecord
                , tvMainVoice
        );
    }
}
