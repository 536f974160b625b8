/*
 * Adapter for MyRecordKind1Bean items that pairs a single-span provider given 205 with a
 * RecordKind1Provider for drawing each row.
 */
package flc.ast.adapter;

import itemprovider.RecordKind1Provider;

import flc.ast.bean.MyRecordKind1Bean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordKind1Adapter extends StkProviderMultiAdapter<MyRecordKind1Bean> {
    public RecordKind1Adapter() {
        addItemProvider(new StkSingleSpanProvider<MyRecordKind1Bean>(205));
        addItemProvider(new RecordKind1Provider());
    }
}
