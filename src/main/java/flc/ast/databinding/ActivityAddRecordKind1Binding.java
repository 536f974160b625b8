/*
 * Holds the views of the activity_add_record_kind1 screen. The constructor takes them under their
 * layout names and stores four of them under shorter names: etAddRecordKind1Text becomes
 * etContent, llAddRecordKind1View becomes showContainer, rvAddRecordKind1List becomes rvShow and
 * tvAddRecordKind1Num becomes tvTip. Code that searches for a layout id must therefore look for
 * the field name instead.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAddRecordKind1Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final EditText etContent;
    public final ImageView ivBack;
    public final ImageView ivAddRecordKind1Comp;
    public final StkLinearLayout showContainer;
    public final StkRecycleView rvShow;
    public final TextView tvAddRecordKind1Add;
    public final TextView tvTip;

    public ActivityAddRecordKind1Binding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container
            , EditText etAddRecordKind1Text
            , ImageView ivAddRecordKind1Back
            , ImageView ivAddRecordKind1Comp
            , StkLinearLayout llAddRecordKind1View
            , StkRecycleView rvAddRecordKind1List
            , TextView tvAddRecordKind1Add
            , TextView tvAddRecordKind1Num
    ) {
        // Zero is the count of observable local fields; this binding watches none, so no data
        // change causes a rebind.
        super(_bindingComponent, _root, 0);
        this.event1Container = container;
        this.etContent = etAddRecordKind1Text;
        this.ivBack = ivAddRecordKind1Back;
        this.ivAddRecordKind1Comp = ivAddRecordKind1Comp;
        this.showContainer = llAddRecordKind1View;
        this.rvShow = rvAddRecordKind1List;
        this.tvAddRecordKind1Add = tvAddRecordKind1Add;
        this.tvTip = tvAddRecordKind1Num;
    }
}
