/*
 * Lets the user pick images or videos in two three-column grids, then either hands the picks back
 * to the caller or saves them as a new record. initData sets the image cap from the static
 * addKind1 flag and requests media permission. Loading goes through a PermissionCallback and
 * through LoadImageTask or LoadVideoTask, each built with this activity, and the static helpers
 * near the end expose private state to such classes. Switching tabs clears both selections and
 * reloads. The done button either returns a result Intent or appends a record to the JSON list
 * stored under "RECORD_KIND2".
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.ImgVideoAdapter;
import flc.ast.bean.MyRecordKind2Bean;
import flc.ast.databinding.ActivitySelImgVideoBinding;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lysxk.myjf.vcxz.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelImgVideoActivity extends BaseAc<ActivitySelImgVideoBinding> {
    /**
     * Static, so the caller sets it before starting the screen and it stays set for later
     * instances. True gives the result-return mode, capped at 9 images or 1 video. False gives the
     * record-saving mode, capped at 20 images or 3 videos.
     */
    public static boolean addKind1;//否则添加记录页
    /**
     * Index of the checked video in single-video mode, so it can be unchecked when another is
     * picked. It starts at 0, so the first pick clears item 0's flag.
     */
    private int oldPosition = 0;

    /**
     * False means the image tab is active and true means the video tab. It also decides which list
     * is returned or saved.
     */
    private boolean isKind = false;//选中类型[图片, 视频]

    private ImgVideoAdapter imgAdapter;
    /**
     * Paths in the order they were checked. They are kept in step with the checked flags of
     * imgAdapter items.
     */
    private List<String> listImg = new ArrayList<>();

    private ImgVideoAdapter videoAdapter;
    private List<String> listVideo = new ArrayList<>();

    /**
     * Caps only images. The video caps (1 and 3) are written inline in onItemClickCallback.
     */
    private int maxSize = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_img_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSelImgVideoBack.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.rlSelImgVideoComp.setOnClickListener(this);
        mDataBinding.llSelImgVideoKind1.setOnClickListener(this);
        mDataBinding.llSelImgVideoKind2.setOnClickListener(this);
        mDataBinding.rvSelImgVideoImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgAdapter = new ImgVideoAdapter();
        mDataBinding.rvSelImgVideoImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);
        // The two adapters are otherwise identical; this public flag tells them apart.
        imgAdapter.videoMode = false;

        mDataBinding.rvSelImgVideoVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new ImgVideoAdapter();
        mDataBinding.rvSelImgVideoVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.videoMode = true;
    }

    @Override
    public void initData() {
        if (addKind1) {
            maxSize = 9;
        } else {
            maxSize = 20;
        }
        // Nothing is loaded here directly; loading depends on the permission request's callback.
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llSelImgVideoKind1:
                // Tapping the tab that is already active does nothing, so the current selection
                // survives.
                if (!isKind) {
                    break;
                }
                // clearView greys both tabs; only then is the chosen one highlighted.
                clearView();
                mDataBinding.tvSelImgVideoKind1.setTextColor(Color.parseColor("#0B0B0B"));
                mDataBinding.ivSelImgVideoKind1.setVisibility(View.VISIBLE);
                isKind = false;
                // getImgData empties both lists, so switching tabs drops any earlier selection.
                getImgData();
                break;
            case R.id.llSelImgVideoKind2:
                if (isKind) {
                    break;
                }
                clearView();
                mDataBinding.tvSelImgVideoKind2.setTextColor(Color.parseColor("#0B0B0B"));
                mDataBinding.ivSelImgVideoKind2.setVisibility(View.VISIBLE);
                isKind = true;
                getVideoData();
                break;
            case R.id.rlSelImgVideoComp:
                // The done button is ignored while the active tab's list is empty.
                if ((isKind && listVideo.size() == 0) || (!isKind && listImg.size() == 0)) {
                    break;
                }
                if (addKind1) {
                    Intent intent = new Intent();
                    intent.putExtra("IS_KIND", isKind);
                    // The cast holds because both lists are ArrayLists. The caller reads IS_KIND
                    // to know which media type the paths are.
                    intent.putExtra("SELECT_LIST", (Serializable) (isKind ? listVideo : listImg));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    saveRecord();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == imgAdapter) {
            if (imgAdapter.getItem(position).isChecked()) {
                imgAdapter.getItem(position).setChecked(false);
                // A String argument selects List.remove(Object), so the path itself is removed,
                // not an index.
                listImg.remove(imgAdapter.getItem(position).getPath());
            } else {
                // == is enough because adds stop at the cap. Example: with addKind1 and 9 images
                // checked, a tenth tap returns with no change.
                if (listImg.size() == maxSize) {
                    return;
                }
                imgAdapter.getItem(position).setChecked(true);
                listImg.add(imgAdapter.getItem(position).getPath());
            }
            imgAdapter.notifyItemChanged(position);
            if (addKind1) {
                // The divisor is written inline and matches maxSize for each mode.
                mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text1) + " (" + listImg.size() + "/9)");
            } else {
                mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text3) + " (" + listImg.size() + "/20)");
            }
        } else if (adapter == videoAdapter) {
            // Single-video mode replaces the selection. Tapping the same item unchecks and then
            // rechecks it, so it stays selected and the list still holds one path.
            if (addKind1) {
                listVideo.clear();
                videoAdapter.getItem(oldPosition).setChecked(false);
                videoAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                videoAdapter.getItem(position).setChecked(true);
                videoAdapter.notifyItemChanged(position);
                listVideo.add(videoAdapter.getItem(position).getPath());
                mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text2) + " (1/1)");
            } else {
                if (videoAdapter.getItem(position).isChecked()) {
                    videoAdapter.getItem(position).setChecked(false);
                    listVideo.remove(videoAdapter.getItem(position).getPath());
                } else {
                    // Record mode allows up to 3 videos; unchecking is always allowed.
                    if (listVideo.size() == 3) {
                        return;
                    }
                    videoAdapter.getItem(position).setChecked(true);
                    listVideo.add(videoAdapter.getItem(position).getPath());
                }
                videoAdapter.notifyItemChanged(position);
                mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text3) + " (" + listVideo.size() + "/3)");
            }
        }
    }

    private void getPermission() {
        // Permission is requested under a custom name, with a reason string shown to the user.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new PermissionCallback(this))
                .request();
    }

    private void getImgData() {
        listImg.clear();
        listVideo.clear();
        // Only the other grid is hidden here.
        mDataBinding.rvSelImgVideoVideo.setVisibility(View.GONE);
        if (addKind1) {
            mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text1) + " (0/9)");
        } else {
            mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text3) + " (0/20)");
        }
        // The task gets this activity and runs through RxUtil.
        RxUtil.create(new LoadImageTask(this));
    }

    private void getVideoData() {
        listImg.clear();
        listVideo.clear();
        mDataBinding.rvSelImgVideoImg.setVisibility(View.GONE);
        if (addKind1) {
            mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text2) + " (0/1)");
        } else {
            mDataBinding.tvSelImgVideoTip.setText(getString(R.string.sel_img_video_tip_text3) + " (0/3)");
        }
        RxUtil.create(new LoadVideoTask(this));
    }

    /**
     * These static helpers give classes holding the activity access to its private adapters, tab
     * state and image reload.
     */
    public static void reloadImgData(SelImgVideoActivity activity) {
        activity.getImgData();
    }

    public static ImgVideoAdapter getImgAdapter(SelImgVideoActivity activity) {
        return activity.imgAdapter;
    }

    public static ImgVideoAdapter getVideoAdapter(SelImgVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static boolean isKind(SelImgVideoActivity activity) {
        return activity.isKind;
    }

    /**
     * Greys both tab labels and hides both indicators; callers then highlight the active tab.
     */
    private void clearView() {
        mDataBinding.tvSelImgVideoKind1.setTextColor(Color.parseColor("#9C9C9C"));
        mDataBinding.tvSelImgVideoKind2.setTextColor(Color.parseColor("#9C9C9C"));
        mDataBinding.ivSelImgVideoKind1.setVisibility(View.INVISIBLE);
        mDataBinding.ivSelImgVideoKind2.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds one MyRecordKind2Bean from the current time and the active list, appends it to the
     * stored JSON list, and finishes after 500 ms.
     */
    private void saveRecord() {
        showDialog(getString(R.string.save_ing));
        List<MyRecordKind2Bean> list = new ArrayList<>();

        // current time in the default pattern, using the cached per-thread format
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = format.format(new Date(currentTimeMillis));
        // The "yyyy-M" pattern writes the month without a leading zero.
        String currentYearMonth = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));
        // Produces "MM月dd日 (周X) HH:mm", where the weekday comes from TimeUtils.getChineseWeek on
        // currentDate with "星期" shortened to "周".
        String currentDateWeekTime = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日")) + " ("
                + TimeUtils.getChineseWeek(currentDate).replace("星期", "周") + ") "
                + TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));

        // A copy, so the saved bean does not share the live selection list.
        ArrayList<String> chooseList = new ArrayList<>();
        if (isKind) {
            chooseList.addAll(listVideo);
        } else {
            chooseList.addAll(listImg);
        }

        MyRecordKind2Bean bean = new MyRecordKind2Bean(currentDate, currentYearMonth, currentDateWeekTime, chooseList);

        list.add(bean);

        // If nothing is stored, or the stored JSON parses to null or an empty list, only the new
        // record is written. Otherwise it is appended after the older ones.
        String json = SPUtil.getString(mContext, "RECORD_KIND2", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordKind2Bean> listData = GsonUtils.fromJson(json, new TypeToken<List<MyRecordKind2Bean>>() {}.getType());
            if (listData != null && listData.size() > 0) {
                listData.addAll(list);

                String saveStr = GsonUtils.toJson(listData);

                SPUtil.putString(mContext, "RECORD_KIND2", saveStr);
            } else {
                String saveStr = GsonUtils.toJson(list);

                SPUtil.putString(mContext, "RECORD_KIND2", saveStr);
            }
        } else {
            String saveStr = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "RECORD_KIND2", saveStr);
        }

        // The activity closes after a 500 ms delay rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }
}
