/*
 * Adapter for MyVoiceBean items that pairs a single-span provider given 190 with a
 * DefaultItemProvider given 3.
 */
package flc.ast.adapter;

import itemprovider.DefaultItemProvider;

import flc.ast.bean.MyVoiceBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VoiceAdapter extends StkProviderMultiAdapter<MyVoiceBean> {
    public VoiceAdapter() {
        addItemProvider(new StkSingleSpanProvider<MyVoiceBean>(190));
        addItemProvider(new DefaultItemProvider(3));
    }
}
