/*
 * Binds a diary row: the day and content texts, and its paths as a nested three-column grid.
 * showMedia builds that grid and is shared with RecordKind2Provider in this package.
 */
package itemprovider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.Kind1Adapter;
import flc.ast.bean.MyRecordKind1Bean;

import java.util.List;

import lysxk.myjf.vcxz.R;

/**
 * A diary record: its day, its text and its media as thumbnails.
 */
public class RecordKind1Provider extends BaseItemProvider<MyRecordKind1Bean> {

    @Override
    public int getItemViewType() {
        // Returns view type 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record_kind1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyRecordKind1Bean item) {
        helper.setText(R.id.tvRecordKind1ItemDay, item.day);
        helper.setText(R.id.tvRecordKind1ItemContent, item.content);
        showMedia(helper.getView(R.id.rvRecordKind1ItemList), item.paths);
    }

    /**
     * Each bind gives the nested list a new grid manager and a new Kind1Adapter, so a recycled row
     * shows only its new paths.
     */
    static void showMedia(RecyclerView listView, List<String> paths) {
        listView.setLayoutManager(new GridLayoutManager(listView.getContext(), 3));
        Kind1Adapter adapter = new Kind1Adapter();
        listView.setAdapter(adapter);
        adapter.setList(paths);
    }
}
