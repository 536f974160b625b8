// Stand-in for the app framework's StkProviderMultiAdapter (stark.common.basic is not served by
// any registry): a BRVAH provider adapter whose items are all drawn by the provider added last.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemType;
    }
}
