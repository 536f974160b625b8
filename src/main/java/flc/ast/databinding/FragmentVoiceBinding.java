/*
 * Holds the views of the voice fragment: a cat list and a dog list, each with a title icon, plus a
 * title layout and two event containers. container and container5 are stored as event1Container
 * and event5Container. Every other parameter keeps its name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivCatTitle;
    public final ImageView ivDogTitle;
    public final StkLinearLayout llVoiceTitleView;
    /**
     * rvCatList pairs with ivCatTitle and rvDogList with ivDogTitle by name only; the binding ties
     * nothing together.
     */
    public final StkRecycleView rvCatList;
    public final StkRecycleView rvDogList;

    public FragmentVoiceBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container
            , StkEvent5Container container5
            , ImageView ivCatTitle
            , ImageView ivDogTitle
            , StkLinearLayout llVoiceTitleView
            , StkRecycleView rvCatList
            , StkRecycleView rvDogList
    ) {
        // Zero observable local fields, so no data change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.event1Container = container;
        this.event5Container = container5;
        this.ivCatTitle = ivCatTitle;
        this.ivDogTitle = ivDogTitle;
        this.llVoiceTitleView = llVoiceTitleView;
        this.rvCatList = rvCatList;
        this.rvDogList = rvDogList;
    }
}
