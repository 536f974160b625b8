/*
 * Holds the views of the home fragment, laid out as two mirrored sides. Each side, left and right,
 * has a record layout, a recording image, a play layout, play and record icons and a tip text.
 * Only the right side has the extra tvRightText. tvHomeDog and tvHomeCat belong to neither side.
 * Every parameter is stored under its own name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The fields follow alphabetical order, not layout order; FragmentHomeBindingImpl maps the
     * layout slots onto this order.
     */
    public final ImageView ivLeftPlay;
    public final ImageView ivLeftRecord;
    public final ImageView ivRightPlay;
    public final ImageView ivRightRecord;
    public final StkLinearLayout leftPlayLayout;
    public final StkLinearLayout leftRecordLayout;
    public final ImageView leftRecordingView;
    public final StkLinearLayout rightPlayLayout;
    public final StkLinearLayout rightRecordLayout;
    public final ImageView rightRecordingView;
    public final TextView tvHomeCat;
    public final TextView tvHomeDog;
    public final TextView tvLeftTip;
    public final TextView tvRightText;
    public final TextView tvRightTip;

    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView ivLeftPlay
            , ImageView ivLeftRecord
            , ImageView ivRightPlay
            , ImageView ivRightRecord
            , StkLinearLayout leftPlayLayout
            , StkLinearLayout leftRecordLayout
            , ImageView leftRecordingView
            , StkLinearLayout rightPlayLayout
            , StkLinearLayout rightRecordLayout
            , ImageView rightRecordingView
            , TextView tvHomeCat
            , TextView tvHomeDog
            , TextView tvLeftTip
            , TextView tvRightText
            , TextView tvRightTip
    ) {
        // Zero observable local fields, so the binding tracks no data.
        super(_bindingComponent, _root, 0);
        this.ivLeftPlay = ivLeftPlay;
        this.ivLeftRecord = ivLeftRecord;
        this.ivRightPlay = ivRightPlay;
        this.ivRightRecord = ivRightRecord;
        this.leftPlayLayout = leftPlayLayout;
        this.leftRecordLayout = leftRecordLayout;
        this.leftRecordingView = leftRecordingView;
        this.rightPlayLayout = rightPlayLayout;
        this.rightRecordLayout = rightRecordLayout;
        this.rightRecordingView = rightRecordingView;
        this.tvHomeCat = tvHomeCat;
        this.tvHomeDog = tvHomeDog;
        this.tvLeftTip = tvLeftTip;
        this.tvRightText = tvRightText;
        this.tvRightTip = tvRightTip;
    }
}
