package flc.ast.activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * The picker's permission to read images and videos: once granted, the images load.
 */
public class PermissionCallback implements PermissionUtils.SimpleCallback {
    private final SelImgVideoActivity activity;

    public PermissionCallback(SelImgVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelImgVideoActivity.reloadImgData(activity);
    }

    @Override
    public void onDenied() {
    }
}
