/*
 * The main screen's content frame and its three tab labels, which MainActivity uses as the page
 * host and the tabs. The constructor takes the tabs in the order home, record, voice, while
 * MainActivity orders its tabs home, voice, record.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout flMainContent;
    public final TextView tvMainHome;
    public final TextView tvMainRecord;
    public final TextView tvMainVoice;

    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root
            , FrameLayout flMainContent
            , TextView tvMainHome
            , TextView tvMainRecord
            , TextView tvMainVoice
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.flMainContent = flMainContent;
        this.tvMainHome = tvMainHome;
        this.tvMainRecord = tvMainRecord;
        this.tvMainVoice = tvMainVoice;
    }
}
