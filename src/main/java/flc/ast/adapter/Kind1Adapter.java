/*
 * Adapter for String items that pairs a single-span provider given 110 with a DefaultItemProvider
 * given 1.
 */
package flc.ast.adapter;

import itemprovider.DefaultItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class Kind1Adapter extends StkProviderMultiAdapter<String> {
    public Kind1Adapter() {
        addItemProvider(new StkSingleSpanProvider<String>(110));
        addItemProvider(new DefaultItemProvider(1));
    }
}
