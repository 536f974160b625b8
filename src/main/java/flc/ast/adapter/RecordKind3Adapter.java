/*
 * Adapter for MyRecordKind3Bean items that pairs a single-span provider given 90 with a
 * DefaultItemProvider given 2.
 */
package flc.ast.adapter;

import itemprovider.DefaultItemProvider;

import flc.ast.bean.MyRecordKind3Bean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordKind3Adapter extends StkProviderMultiAdapter<MyRecordKind3Bean> {
    public RecordKind3Adapter() {
        addItemProvider(new StkSingleSpanProvider<MyRecordKind3Bean>(90));
        addItemProvider(new DefaultItemProvider(2));
    }
}
