/*
 * Grid adapter for SelectMediaEntity items, built from a single-span provider given 120 and a
 * MediaItemProvider bound to this adapter with 1. Its owner sets videoMode to tell instances
 * apart.
 */
package flc.ast.adapter;

import mediaprovider.MediaItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ImgVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public boolean videoMode = false;

    public ImgVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(120));
        addItemProvider(new MediaItemProvider(this,1));
    }
}
