/*
 * One provider class serves three row shapes, chosen by the kind given at construction. kind sets
 * the view type, the layout and how convert casts the item; every kind other than 1 and 2 is
 * treated as a voice row. Only kind 1 reacts to clicks. It opens an image path in
 * PreviewImgActivity and any other path in PreviewVideoActivity, handing the path over through a
 * static field.
 */
package itemprovider;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.bean.MyVoiceBean;

import lysxk.myjf.vcxz.R;

/**
 * Draws the rows of three adapters, by kind: 1 a media path of Kind1Adapter (its thumbnail; a tap
 * opens its preview), 2 a MyRecordKind3Bean, 3 a MyVoiceBean.
 */
public class DefaultItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Also the view type, which the multi-type adapter uses to match rows to this provider.
     */
    private final int kind;

    public DefaultItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        // Any kind other than 1 or 2 falls to item_voice.
        return kind == 1 ? R.layout.item_kind1 : kind == 2 ? R.layout.item_record_kind3 : R.layout.item_voice;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        if (kind == 1) {
            // A kind 1 item must be a String path.
            Glide.with(context).load((String) item).into((ImageView) helper.getView(R.id.ivKind1Item));
        } else if (kind == 2) {
            MyRecordKind3Bean bean = (MyRecordKind3Bean) item;
            helper.setText(R.id.tvRecordKind3ItemDay, bean.day);
            helper.setText(R.id.tvRecordKind3ItemWeek, bean.week);
            helper.setText(R.id.tvRecordKind3ItemTitle, bean.title);
            helper.setText(R.id.tvRecordKind3ItemLocation, bean.location);
        } else {
            MyVoiceBean bean = (MyVoiceBean) item;
            // Rounds milliseconds up to whole seconds: 1001 ms gives 2, 0 gives 0, and 61500 gives
            // 62, shown as "01:02".
            int seconds = (bean.duration + 999) / 1000;
            helper.setText(R.id.tvVoiceItemName, bean.getName());
            helper.setText(R.id.tvVoiceItemTime, String.format("%02d:%02d", seconds / 60, seconds % 60));
            // A row whose selected flag is set shows an_ly0 instead of the play icon.
            helper.setImageResource(R.id.ivVoiceItemPlay, bean.selected ? R.drawable.an_ly0 : R.drawable.ic_play);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        if (kind != 1) {
            return;
        }
        String path = (String) data;
        Context context = view.getContext();
        if (ImageUtils.isImage(path)) {
            // The intent carries no path; the activity reads the static field, so it is set before
            // the start.
            PreviewImgActivity.imgPath = path;
            context.startActivity(new Intent(context, PreviewImgActivity.class));
        } else {
            PreviewVideoActivity.videoPath = path;
            context.startActivity(new Intent(context, PreviewVideoActivity.class));
        }
    }
}
