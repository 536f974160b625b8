/*
 * Shows one image, loaded by Glide from the static imgPath that the caller sets before opening
 * this screen.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewImgBinding;

import lysxk.myjf.vcxz.R;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initData() {
        // An empty path leaves the image view blank and loads nothing.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.imgView);
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(v -> onBackPressed());
    }
}
