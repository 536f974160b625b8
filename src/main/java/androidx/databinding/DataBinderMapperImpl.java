/*
 * Turns a layout resource id into a new binding object for an already inflated root view.
 * getDataBinder switches on the id and constructs the binding class that belongs to that layout,
 * passing the component and view straight through. Nine layouts are listed: two add-record
 * screens, the main screen, two previews, the media picker and three fragments. Each call builds a
 * new object and nothing is cached.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityAddRecordKind1BindingImpl;
import flc.ast.databinding.ActivityAddRecordKind3BindingImpl;
import flc.ast.databinding.ActivityMainBindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivityPreviewVideoBindingImpl;
import flc.ast.databinding.ActivitySelImgVideoBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentRecordBindingImpl;
import flc.ast.databinding.FragmentVoiceBindingImpl;

import lysxk.myjf.vcxz.R;

/**
 * The app's binding for each layout, as the data binding compiler maps them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_add_record_kind1:
                return new ActivityAddRecordKind1BindingImpl(bindingComponent, view);
            case R.layout.activity_add_record_kind3:
                return new ActivityAddRecordKind3BindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(bindingComponent, view);
            case R.layout.activity_preview_img:
                return new ActivityPreviewImgBindingImpl(bindingComponent, view);
            case R.layout.activity_preview_video:
                return new ActivityPreviewVideoBindingImpl(bindingComponent, view);
            case R.layout.activity_sel_img_video:
                return new ActivitySelImgVideoBindingImpl(bindingComponent, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_record:
                return new FragmentRecordBindingImpl(bindingComponent, view);
            case R.layout.fragment_voice:
                return new FragmentVoiceBindingImpl(bindingComponent, view);
            // Any layout not listed above gets null, so a caller must cope with having no binding.
            // Adding a layout means adding a case here with its binding class.
            default:
                return null;
        }
    }
}
