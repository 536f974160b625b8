/*
 * Adapter for MyRecordKind2Bean items, the type saved by the picker, pairing a single-span
 * provider given 205 with a RecordKind2Provider.
 */
package flc.ast.adapter;

import itemprovider.RecordKind2Provider;

import flc.ast.bean.MyRecordKind2Bean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecordKind2Adapter extends StkProviderMultiAdapter<MyRecordKind2Bean> {
    public RecordKind2Adapter() {
        addItemProvider(new StkSingleSpanProvider<MyRecordKind2Bean>(205));
        addItemProvider(new RecordKind2Provider());
    }
}
