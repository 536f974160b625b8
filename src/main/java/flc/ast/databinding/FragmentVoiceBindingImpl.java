/*
 * Binds the voice fragment layout's seven id-tagged views to typed fields of FragmentVoiceBinding;
 * no data variables are declared. mapBindings collects the views into an 8-slot array through
 * sViewsWithIds, and the private constructor casts and forwards them. invalidateAll then requests
 * one rebind that only clears mDirtyFlags.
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

public class FragmentVoiceBindingImpl extends FragmentVoiceBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots run 1 to 7; the dog views take the lower slots (3 and 5) and the cat views take
        // the higher ones (4 and 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.llVoiceTitleView, 2);
        sViewsWithIds.put(R.id.ivDogTitle, 3);
        sViewsWithIds.put(R.id.ivCatTitle, 4);
        sViewsWithIds.put(R.id.rvDogList, 5);
        sViewsWithIds.put(R.id.rvCatList, 6);
        sViewsWithIds.put(R.id.container5, 7);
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
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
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

    public FragmentVoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 8 is the top slot 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter list puts cat before dog: ivCatTitle from slot 4 precedes ivDogTitle from
        // slot 3, and rvCatList from slot 6 precedes rvDogList from slot 5. Swapping either
        // same-typed pair would not fail a cast.
        this(bindingComponent, root
                , (StkEvent1Container) bindings[1]
                , (StkEvent5Container) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (StkLinearLayout) bindings[2]
                , (StkRecycleView) bindings[6]
                , (StkRecycleView) bindings[5]
        );
        // Called after the fields exist so the requested rebind runs on a complete binding.
        invalidateAll();
    }

    public FragmentVoiceBindingImpl(DataBindingComponent bindingComponent, View root
            , StkEvent1Container container
            , StkEvent5Container container5
            , ImageView ivCatTitle
            , ImageView ivDogTitle
            , StkLinearLayout llVoiceTitleView
            , StkRecycleView rvCatList
            , StkRecycleView rvDogList
    ) {
        super(bindingComponent, root
                , container
                , container5
                , ivCatTitle
                , ivDogTitle
                , llVoiceTitleView
                , rvCatList
                , rvDogList
        );
    }
}
