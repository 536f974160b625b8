/*
 * Finds the single StandardGSYVideoPlayer by id and casts it into the player field of
 * ActivityPreviewVideoBinding. It then marks itself dirty once so a rebind is requested; since
 * there are no variables, that rebind only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import lysxk.myjf.vcxz.R;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only mapped id, placed at slot 1.
        sViewsWithIds.put(R.id.gsy_vv, 1);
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
            // Set under the same lock that hasPendingBindings reads with, so the read sees the
            // completed write.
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

    public ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 is needed for index 1 to exist; with a size of 1, index 1 would be
        // out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (StandardGSYVideoPlayer) bindings[1]
        );
        // Follows the field assignment so the requested rebind finds player already set.
        invalidateAll();
    }

    public ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , StandardGSYVideoPlayer gsyVv
    ) {
        super(bindingComponent, root
                , gsyVv
        );
    }

}
