/*
 * Builds a list of media file paths in doBackground and shows it in accept. The video flag is
 * fixed at construction and picks three things: the MediaStore collection that is queried, which
 * of the picker's two grids is filled and which adapter is used. LoadVideoTask is this same task
 * with the flag set.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.ImgVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Reads the device's images from MediaStore, newest first, into the picker's image grid, or shows
 * that there are none.
 */
public class LoadImageTask implements RxUtil.Callback<List<SelectMediaEntity>> {
    private final SelImgVideoActivity activity;
    private final boolean video;

    public LoadImageTask(SelImgVideoActivity activity) {
        this(activity, false);
    }

    /**
     * Package-private, so only code in this package, such as LoadVideoTask, can ask for videos.
     */
    LoadImageTask(SelImgVideoActivity activity, boolean video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public List<SelectMediaEntity> doBackground() {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // The query can return null; then the loop never runs and an empty list comes back.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        // When the picker's current kind does not match the flag, nothing on screen is touched, so
        // the other grid is never overwritten.
        if (video != SelImgVideoActivity.isKind(activity)) {
            return;
        }
        ImgVideoAdapter adapter = video ? SelImgVideoActivity.getVideoAdapter(activity)
                : SelImgVideoActivity.getImgAdapter(activity);
        RecyclerView listView = video ? activity.mDataBinding.rvSelImgVideoVideo : activity.mDataBinding.rvSelImgVideoImg;
        adapter.setList(list);
        listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        activity.mDataBinding.tvSelImgVideoNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
