/*
 * Holds the views of the record fragment: two event containers, an add icon, a calendar icon,
 * three kind icons, a layout for kind 2, a no-data layout and a list for each of the three kinds.
 * The constructor stores six parameters under new names: container as event1Container and
 * container5 as event5Container. llRecord2View becomes llRecordKind2, and rvRecord1List,
 * rvRecord2List and rvRecord3List become rvRecordKind1 to rvRecordKind3.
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

public abstract class FragmentRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivRecordAdd;
    public final ImageView ivRecordCalendar;
    public final ImageView ivRecordKind1;
    public final ImageView ivRecordKind2;
    public final ImageView ivRecordKind3;
    /**
     * Only kind 2 has a wrapping layout besides its list; kinds 1 and 3 expose the list alone.
     */
    public final StkLinearLayout llRecordKind2;
    /**
     * The no-data layout is a separate view from the three lists.
     */
    public final StkLinearLayout llRecordNoData;
    public final StkRecycleView rvRecordKind1;
    public final StkRecycleView rvRecordKind2;
    public final StkRecycleView rvRecordKind3;

    public FragmentRecordBinding(DataBindingComponent _bindingComponent, View _root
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
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.event1Container = container;
        this.event5Container = container5;
        this.ivRecordAdd = ivRecordAdd;
        this.ivRecordCalendar = ivRecordCalendar;
        this.ivRecordKind1 = ivRecordKind1;
        this.ivRecordKind2 = ivRecordKind2;
        this.ivRecordKind3 = ivRecordKind3;
        this.llRecordKind2 = llRecord2View;
        this.llRecordNoData = llRecordNoData;
        this.rvRecordKind1 = rvRecord1List;
        this.rvRecordKind2 = rvRecord2List;
        this.rvRecordKind3 = rvRecord3List;
    }
}
