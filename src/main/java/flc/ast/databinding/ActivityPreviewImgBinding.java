/*
 * Abstract binding that keeps the preview layout's two ImageViews as final fields, storing
 * ivPreviewImgBack as backView and ivPreviewImgImg as imgView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
    public final ImageView backView;
    public final ImageView imgView;

    public ActivityPreviewImgBinding(DataBindingComponent _bindingComponent, View _root
                                        , ImageView ivPreviewImgBack
                                        , ImageView ivPreviewImgImg
    ) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.backView = ivPreviewImgBack;
        this.imgView = ivPreviewImgImg;
    }
}
