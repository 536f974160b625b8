/*
 * Draws one media cell in item_media. kind picks how the item is cast and drawn, and the adapter
 * passed in is read for its mode flag. Kind 1 treats the item as a picker entity and kind 2 as a
 * path. The empty path stands for the add slot.
 */
package mediaprovider;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.ImgVideoAdapter;
import flc.ast.adapter.ShowAdapter;

import lysxk.myjf.vcxz.R;

/**
 * Draws a media cell, by kind: 1 a SelectMediaEntity of the picker's ImgVideoAdapter (thumbnail,
 * checked mark, video mark in videoMode), 2 a path of the diary's ShowAdapter (thumbnail, video
 * mark in selectMode; the empty path is the add slot).
 */
public class MediaItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Cast to ImgVideoAdapter for kind 1 and to ShowAdapter otherwise; any other adapter type
     * throws a ClassCastException.
     */
    private final BaseQuickAdapter<?, ?> adapter;
    private final int kind;

    public MediaItemProvider(BaseQuickAdapter<?, ?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_media;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        ImageView imageView = helper.getView(R.id.ivMediaItemImg);
        if (kind == 1) {
            SelectMediaEntity entity = (SelectMediaEntity) item;
            Glide.with(context).load(entity.getPath()).into(imageView);
            helper.setImageResource(R.id.ivMediaItemCheck, entity.isChecked() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
            // The video mark shows only while videoMode is true.
            helper.setGone(R.id.ivMediaItemVideo, !((ImgVideoAdapter) adapter).videoMode);
        } else {
            String path = (String) item;
            if (path.isEmpty()) {
                // Clearing cancels a pending load into this recycled view, so it cannot replace
                // the add icon.
                Glide.with(context).clear(imageView);
                imageView.setImageResource(R.drawable.ic_add);
            } else {
                Glide.with(context).load(path).into(imageView);
            }
            // Kind 2 cells never show the check mark.
            helper.setGone(R.id.ivMediaItemCheck, true);
            // The add slot never shows the video mark, whatever the mode.
            helper.setGone(R.id.ivMediaItemVideo, path.isEmpty() || !((ShowAdapter) adapter).selectMode);
        }
    }
}
