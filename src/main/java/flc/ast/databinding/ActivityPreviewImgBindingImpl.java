/*
 * Supplies the two ImageViews of ActivityPreviewImgBinding by looking them up through
 * sViewsWithIds. It then schedules one rebind, which has no variables to apply and only clears
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import lysxk.myjf.vcxz.R;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // ivPreviewImgImg takes slot 1 and ivPreviewImgBack takes slot 2; the private constructor
        // reads them in the reverse order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewImgImg, 1);
        sViewsWithIds.put(R.id.ivPreviewImgBack, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state set by invalidateAll; there is nothing else
            // to apply.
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

    public ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers slots 0 to 2, enough for the highest id slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes ivPreviewImgBack and bindings[1] becomes ivPreviewImgImg; both are
        // ImageView, so a mix-up would not throw.
        this(bindingComponent, root
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        invalidateAll();
    }

    public ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView ivPreviewImgBack
            , ImageView ivPreviewImgImg
    ) {
        super(bindingComponent, root
                , ivPreviewImgBack
                , ivPreviewImgImg
        );
    }

}
