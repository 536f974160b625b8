/*
 * Abstract binding that exposes the video preview layout's StandardGSYVideoPlayer view as the
 * final field player.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
    public final StandardGSYVideoPlayer player;

    public ActivityPreviewVideoBinding(DataBindingComponent _bindingComponent, View _root
                                          , StandardGSYVideoPlayer gsyVv
    ) {
        // The 0 means no observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.player = gsyVv;
    }
}
