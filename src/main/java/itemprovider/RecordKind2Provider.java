/*
 * Binds an album row: its subtitle and its items as a nested grid through
 * RecordKind1Provider.showMedia.
 */
package itemprovider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRecordKind2Bean;

import lysxk.myjf.vcxz.R;

/**
 * An album record: its time and its media as thumbnails.
 */
public class RecordKind2Provider extends BaseItemProvider<MyRecordKind2Bean> {

    @Override
    public int getItemViewType() {
        // Returns view type 1, the same number RecordKind1Provider returns.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_kind2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyRecordKind2Bean item) {
        helper.setText(R.id.tvRecordKind2ItemSubtitle, item.subtitle);
        RecordKind1Provider.showMedia(helper.getView(R.id.rvRecordKind2ItemList), item.items);
    }
}
