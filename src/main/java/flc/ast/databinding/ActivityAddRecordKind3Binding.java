/*
 * Holds the views of the activity_add_record_kind3 screen: two event containers, a title input, a
 * location input, and back and Comp icons. Parameters are renamed when stored: container becomes
 * event1Container and container5 becomes event5Container. The Location, Title and Back views also
 * drop their etAddRecordKind3 or ivAddRecordKind3 prefix.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAddRecordKind3Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final EditText etLocation;
    public final EditText etTitle;
    public final ImageView ivBack;
    public final ImageView ivAddRecordKind3Comp;

    public ActivityAddRecordKind3Binding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container
            , StkEvent5Container container5
            , EditText etAddRecordKind3Location
            , EditText etAddRecordKind3Title
            , ImageView ivAddRecordKind3Back
            , ImageView ivAddRecordKind3Comp
    ) {
        // Zero observable local fields, so no data variable drives these views.
        super(_bindingComponent, _root, 0);
        this.event1Container = container;
        this.event5Container = container5;
        this.etLocation = etAddRecordKind3Location;
        this.etTitle = etAddRecordKind3Title;
        this.ivBack = ivAddRecordKind3Back;
        this.ivAddRecordKind3Comp = ivAddRecordKind3Comp;
    }
}
