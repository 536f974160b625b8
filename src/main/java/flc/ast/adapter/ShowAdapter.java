/*
 * Adapter for String items that pairs a single-span provider given 120 with a MediaItemProvider
 * bound to this adapter with 2. The public selectMode flag is left for its owner to set.
 */
package flc.ast.adapter;

import mediaprovider.MediaItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShowAdapter extends StkProviderMultiAdapter<String> {
    public boolean selectMode = false;

    public ShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<String>(120));
        addItemProvider(new MediaItemProvider(this,2));
    }
}
