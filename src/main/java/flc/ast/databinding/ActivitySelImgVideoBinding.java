/*
 * Holds the views of the media picker screen that LoadImageTask fills. There is an image grid, a
 * video grid, and a no-data text shown in place of an empty grid. There are two kinds, each with a
 * layout, an icon and a text, plus a back icon, a Comp layout and a tip text. Three parameters are
 * stored under other names: rvSelImgList as rvSelImgVideoImg, rvSelVideoList as rvSelImgVideoVideo
 * and tvSelImgVideoTipNum as tvSelImgVideoTip.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelImgVideoBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivSelImgVideoBack;
    public final ImageView ivSelImgVideoKind1;
    public final ImageView ivSelImgVideoKind2;
    public final StkLinearLayout llSelImgVideoKind1;
    public final StkLinearLayout llSelImgVideoKind2;
    public final StkRelativeLayout rlSelImgVideoComp;
    /**
     * The image grid; LoadImageTask makes it visible only when the image list is non-empty.
     */
    public final StkRecycleView rvSelImgVideoImg;
    /**
     * The video grid, with the same visibility rule applied to the video list.
     */
    public final StkRecycleView rvSelImgVideoVideo;
    public final TextView tvSelImgVideoKind1;
    public final TextView tvSelImgVideoKind2;
    /**
     * LoadImageTask makes this visible when the loaded list is empty and hides it otherwise.
     */
    public final TextView tvSelImgVideoNoData;
    public final TextView tvSelImgVideoTip;

    public ActivitySelImgVideoBinding(DataBindingComponent _bindingComponent, View _root
            , StkEvent1Container container
            , ImageView ivSelImgVideoBack
            , ImageView ivSelImgVideoKind1
            , ImageView ivSelImgVideoKind2
            , StkLinearLayout llSelImgVideoKind1
            , StkLinearLayout llSelImgVideoKind2
            , StkRelativeLayout rlSelImgVideoComp
            , StkRecycleView rvSelImgList
            , StkRecycleView rvSelVideoList
            , TextView tvSelImgVideoKind1
            , TextView tvSelImgVideoKind2
            , TextView tvSelImgVideoNoData
            , TextView tvSelImgVideoTipNum
    ) {
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivSelImgVideoBack = ivSelImgVideoBack;
        this.ivSelImgVideoKind1 = ivSelImgVideoKind1;
        this.ivSelImgVideoKind2 = ivSelImgVideoKind2;
        this.llSelImgVideoKind1 = llSelImgVideoKind1;
        this.llSelImgVideoKind2 = llSelImgVideoKind2;
        this.rlSelImgVideoComp = rlSelImgVideoComp;
        this.rvSelImgVideoImg = rvSelImgList;
        this.rvSelImgVideoVideo = rvSelVideoList;
        this.tvSelImgVideoKind1 = tvSelImgVideoKind1;
        this.tvSelImgVideoKind2 = tvSelImgVideoKind2;
        this.tvSelImgVideoNoData = tvSelImgVideoNoData;
        this.tvSelImgVideoTip = tvSelImgVideoTipNum;
    }
}
