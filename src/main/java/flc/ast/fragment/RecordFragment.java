/*
 * Shows stored pet records for one of three kinds and one selected year-month, and lets the user
 * add, share, edit or delete them through bottom and centred dialogs. Each kind's records live as
 * a JSON list in shared preferences under RECORD_KIND1, RECORD_KIND2 or RECORD_KIND3, and getData
 * reloads only the kind held in the kind field, filtered by the nowDate string. initData sets
 * nowDate to the current month and initView builds the adapters and all four dialogs, so clicks
 * and reloads depend on both having run. A single click handler serves the fragment's own buttons
 * and every dialog button. Edit and add screens get their input through static fields on the
 * launched activities, which are set just before each startActivity call.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.AddRecordKind1Activity;
import flc.ast.activity.AddRecordKind3Activity;
import flc.ast.activity.SelImgVideoActivity;
import flc.ast.adapter.RecordKind1Adapter;
import flc.ast.adapter.RecordKind2Adapter;
import flc.ast.adapter.RecordKind3Adapter;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.bean.MyRecordKind2Bean;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lysxk.myjf.vcxz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

import wheel.ListWheelAdapter;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * Selects which stored list, adapter and container getData uses; only 1, 2 and 3 load
     * anything, and the tab handlers set it before calling getData.
     */
    private int kind = 1; //当前分类
    /**
     * Filter key in "yyyy-M" form without month padding, such as "1985-3"; it stays empty until
     * initData runs, and onResume skips reloading while it is empty.
     */
    private String nowDate = ""; //当前时间
    /**
     * All four dialogs are created once in initView and are reused by show and dismiss calls from
     * onClickCallback.
     */
    private Dialog myAddRecordDialog, myEditDialog, myDeleteDialog, mySelTimeDialog; //弹窗
    private RecordKind1Adapter kind1Adapter;
    private RecordKind2Adapter kind2Adapter;
    private RecordKind3Adapter kind3Adapter;
    /**
     * Id of the record whose edit icon was tapped last; the delete methods remove every stored
     * entry whose id matches this value.
     */
    private String selId = ""; //选中id
    /**
     * File paths copied from the tapped kind 1 or kind 2 record; shareFile turns each path into a
     * content URI.
     */
    private List<String> listShare = new ArrayList<>(); //分享列表
    /**
     * Shared button in the edit dialog whose icon and action switch between share and edit
     * depending on isEdit.
     */
    private ImageView dialogShare; //分享按钮
    /**
     * True only after a kind 3 record is tapped, which makes the shared dialog button open the
     * editor instead of sharing.
     */
    private boolean isEdit = false; //是否编辑

    /**
     * Year and month pickers from the time dialog, read by setTime when the user confirms.
     */
    private WheelView wheelView1, wheelView2; //转转轮
    /**
     * Kind 3 record handed to AddRecordKind3Activity when the user chooses to edit it.
     */
    private MyRecordKind3Bean editBean = null;

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    /**
     * Every clickable here, including buttons inside the dialogs, registers this fragment as its
     * listener, so this switch decides by view id.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Each tab clears all three tabs, highlights itself, stores its kind and reloads, so
            // exactly one list can be visible afterwards.
            case R.id.ivRecordKind1:
                clearView();
                mDataBinding.ivRecordKind1.setImageResource(R.drawable.bt_cwrj);
                kind = 1;
                getData();
                break;
            case R.id.ivRecordKind2:
                clearView();
                mDataBinding.ivRecordKind2.setImageResource(R.drawable.bt_cwxc);
                kind = 2;
                getData();
                break;
            case R.id.ivRecordKind3:
                clearView();
                mDataBinding.ivRecordKind3.setImageResource(R.drawable.bt_cwjl);
                kind = 3;
                getData();
                break;
            case R.id.ivRecordCalendar:  // 日历
                mySelTimeDialog.show();
                break;
            case R.id.ivRecordAdd:
                // The add button stays hidden while the add dialog is open; the close button and
                // all three kind buttons make it visible again.
                mDataBinding.ivRecordAdd.setVisibility(View.GONE);
                myAddRecordDialog.show();
                break;
            case R.id.ivDialogSelTimeCancel: //取消
                mySelTimeDialog.dismiss();
                break;
            case R.id.ivDialogSelTimeRight: //确定
                mySelTimeDialog.dismiss();
                setTime();
                break;
            case R.id.llDialogAddRecordClose: // 关闭
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDialogAddRecordKind1:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                startActivity(AddRecordKind1Activity.class);
                break;
            case R.id.ivDialogAddRecordKind2:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                // Static flag read by SelImgVideoActivity; it is set to false before launch for
                // the kind 2 flow.
                SelImgVideoActivity.addKind1 = false;
                startActivity(SelImgVideoActivity.class);
                break;
            case R.id.ivDialogAddRecordKind3:
                myAddRecordDialog.dismiss();
                mDataBinding.ivRecordAdd.setVisibility(View.VISIBLE);
                // Marks the editor as a new record and clears any bean left over from an earlier
                // edit, so the screen starts empty.
                AddRecordKind3Activity.isAdd = true;
                AddRecordKind3Activity.myBean = null;
                startActivity(AddRecordKind3Activity.class);
                break;
            case R.id.ivDialogEditCancel: // 编辑-取消
                myEditDialog.dismiss();
                break;
            // The same dialog button either launches the kind 3 editor with editBean or shares
            // listShare, depending on what onItemClickCallback set.
            case R.id.ivDialogEditShare: // 编辑-分享or编辑
                myEditDialog.dismiss();
                if (isEdit) { // 编辑
                    AddRecordKind3Activity.isAdd = false;
                    AddRecordKind3Activity.myBean = editBean;
                    startActivity(AddRecordKind3Activity.class);
                } else {
                    shareFile();
                }
                break;
            case R.id.ivDialogEditDelete: // 编辑-删除
                myEditDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteClose: // 删除-关闭
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteCancel: // 删除-取消
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight: // 删除-确定
                myDeleteDialog.dismiss();
                // The loading dialog is shown before the delete, and the chosen method then runs
                // against the list of the current kind, using selId.
                showDialog(getString(R.string.delete_ing));
                if (kind == 1) {
                    deleteKind1Record();
                } else if (kind == 2) {
                    deleteKind2Record();
                } else if (kind == 3) {
                    deleteKind3Record();
                }
                break;
        }
    }

    /**
     * Resets every tab icon to its unselected image and hides all three record containers, leaving
     * the caller to highlight one tab and let getData show data.
     */
    private void clearView() {
        mDataBinding.ivRecordKind1.setImageResource(R.drawable.bt_cwrj2);
        mDataBinding.ivRecordKind2.setImageResource(R.drawable.bt_cwxc2);
        mDataBinding.ivRecordKind3.setImageResource(R.drawable.bt_cwjl2);
        mDataBinding.rvRecordKind1.setVisibility(View.GONE);
        mDataBinding.llRecordKind2.setVisibility(View.GONE);
        mDataBinding.rvRecordKind3.setVisibility(View.GONE);
    }

    /**
     * Builds the add-record dialog, which is pinned to the bottom and stretched to the full screen
     * width in pixels.
     */
    private void addRecordDialog() {
        myAddRecordDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_record, null);
        myAddRecordDialog.setContentView(dialogView);
        Window window = myAddRecordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        ImageView ivDialogAddRecordKind1 = dialogView.findViewById(R.id.ivDialogAddRecordKind1);
        ImageView ivDialogAddRecordKind2 = dialogView.findViewById(R.id.ivDialogAddRecordKind2);
        ImageView ivDialogAddRecordKind3 = dialogView.findViewById(R.id.ivDialogAddRecordKind3);
        StkRelativeLayout llDialogAddRecordClose = dialogView.findViewById(R.id.llDialogAddRecordClose);
        ivDialogAddRecordKind1.setOnClickListener(this);
        ivDialogAddRecordKind2.setOnClickListener(this);
        ivDialogAddRecordKind3.setOnClickListener(this);
        llDialogAddRecordClose.setOnClickListener(this);
    }

    /**
     * Builds the centred edit dialog and keeps its middle button in dialogShare so the icon can
     * change per record.
     */
    private void editDialog() {
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit, null);
        myEditDialog.setContentView(dialogView);
        Window window = myEditDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ImageView ivDialogEditCancel = dialogView.findViewById(R.id.ivDialogEditCancel);
        dialogShare = dialogView.findViewById(R.id.ivDialogEditShare);
        ImageView ivDialogEditDelete = dialogView.findViewById(R.id.ivDialogEditDelete);
        ivDialogEditCancel.setOnClickListener(this);
        dialogShare.setOnClickListener(this);
        ivDialogEditDelete.setOnClickListener(this);
    }

    /**
     * Builds the centred delete confirmation dialog, whose close and cancel buttons both only
     * dismiss it.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(dialogView);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ImageView ivDialogDeleteClose = dialogView.findViewById(R.id.ivDialogDeleteClose);
        ImageView ivDialogDeleteCancel = dialogView.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteRight = dialogView.findViewById(R.id.ivDialogDeleteRight);
        ivDialogDeleteClose.setOnClickListener(this);
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * Reads the kind 1 JSON list, drops entries whose id equals selId, writes the list back and
     * then posts a RefreshRunnable with index 0 after 500 ms on a Handler tied to the calling
     * thread's looper.
     */
    private void deleteKind1Record() {
        String kind1Str = SPUtil.getString(mContext, "RECORD_KIND1", "");
        // An empty or missing stored string returns before anything is written or posted.
        if (TextUtils.isEmpty(kind1Str)) {
            return;
        }
        List<MyRecordKind1Bean> kind1Beans = GsonUtils.fromJson(kind1Str, new TypeToken<List<MyRecordKind1Bean>>() {
        }.getType());
        if (kind1Beans != null && kind1Beans.size() > 0) {
            for (int i = 0; i < kind1Beans.size(); i++) {
                if (kind1Beans.get(i).getId().equals(selId)) {
                    kind1Beans.remove(i);
                }
            }
            // The list is written back only when it parsed to a non-empty list.
            String jsonString = GsonUtils.toJson(kind1Beans);
            SPUtil.putString(mContext, "RECORD_KIND1", jsonString);
        }
        // 延迟刷新
        new Handler().postDelayed(new RefreshRunnable(this, 0), 500);
    }

    /**
     * Same steps as deleteKind1Record, but it uses the RECORD_KIND2 key and posts the refresh with
     * index 1.
     */
    private void deleteKind2Record() {
        String kind2Str = SPUtil.getString(mContext, "RECORD_KIND2", "");
        if (TextUtils.isEmpty(kind2Str)) {
            return;
        }
        List<MyRecordKind2Bean> kind2Beans = GsonUtils.fromJson(kind2Str, new TypeToken<List<MyRecordKind2Bean>>() {
        }.getType());
        if (kind2Beans != null && kind2Beans.size() > 0) {
            for (int i = 0; i < kind2Beans.size(); i++) {
                if (kind2Beans.get(i).getId().equals(selId)) {
                    kind2Beans.remove(i);
                }
            }
            String jsonString = GsonUtils.toJson(kind2Beans);
            SPUtil.putString(mContext, "RECORD_KIND2", jsonString);
        }
        // 延迟刷新
        new Handler().postDelayed(new RefreshRunnable(this, 1), 500);
    }

    /**
     * Same steps as deleteKind1Record, but it uses the RECORD_KIND3 key and posts the refresh with
     * index 2.
     */
    private void deleteKind3Record() {
        String kind3Str = SPUtil.getString(mContext, "RECORD_KIND3", "");
        if (TextUtils.isEmpty(kind3Str)) {
            return;
        }
        List<MyRecordKind3Bean> kind3Beans = GsonUtils.fromJson(kind3Str, new TypeToken<List<MyRecordKind3Bean>>() {
        }.getType());
        if (kind3Beans != null && kind3Beans.size() > 0) {
            for (int i = 0; i < kind3Beans.size(); i++) {
                if (kind3Beans.get(i).getId().equals(selId)) {
                    kind3Beans.remove(i);
                }
            }
            String jsonString = GsonUtils.toJson(kind3Beans);
            SPUtil.putString(mContext, "RECORD_KIND3", jsonString);
        }
        // 延迟刷新
        new Handler().postDelayed(new RefreshRunnable(this, 2), 500);
    }

    // 供外部任务重新加载当前分类数据
    public static void reloadData(RecordFragment fragment) {
        // Reloads using the instance's current kind and nowDate, exactly as the tab handlers do.
        fragment.getData();
    }

    /**
     * Sends the reload to the loader for the current kind; any other value of kind loads nothing.
     */
    private void getData() {
        switch (kind) {
            case 1:
                getKind1Record();
                break;
            case 2:
                getKind2Record();
                break;
            case 3:
                getKind3Record();
                break;
            default:
                break;
        }
    }

    /**
     * Loads kind 1 records whose date field equals nowDate into kind1Adapter.
     */
    private void getKind1Record() {
        // The list is hidden and the no-data view shown first, so every early return or empty
        // match ends in the no-data state.
        mDataBinding.rvRecordKind1.setVisibility(View.GONE);
        mDataBinding.llRecordNoData.setVisibility(View.VISIBLE);
        String kind1Str = SPUtil.getString(mContext, "RECORD_KIND1", "");
        if (TextUtils.isEmpty(kind1Str)) {
            return;
        }
        List<MyRecordKind1Bean> kind1Beans = GsonUtils.fromJson(kind1Str, new TypeToken<List<MyRecordKind1Bean>>() {
        }.getType());
        if (kind1Beans != null && kind1Beans.size() > 0) {
            List<MyRecordKind1Bean> kind1BeanList = new ArrayList<>();
            for (MyRecordKind1Bean kind1Bean : kind1Beans) {
                if (kind1Bean.date.equals(nowDate)) {
                    kind1BeanList.add(kind1Bean);
                }
            }
            // Only a non-empty match replaces the adapter contents, so on no match the adapter
            // keeps its old items, but they stay hidden.
            if (kind1BeanList.size() > 0) {
                kind1Adapter.setList(kind1BeanList);
                mDataBinding.rvRecordKind1.setVisibility(View.VISIBLE);
                mDataBinding.llRecordNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads kind 2 records into kind2Adapter and shows the llRecordKind2 container, not the
     * RecyclerView itself.
     */
    private void getKind2Record() {
        mDataBinding.llRecordKind2.setVisibility(View.GONE);
        mDataBinding.llRecordNoData.setVisibility(View.VISIBLE);
        String kind2Str = SPUtil.getString(mContext, "RECORD_KIND2", "");
        if (TextUtils.isEmpty(kind2Str)) {
            return;
        }
        List<MyRecordKind2Bean> kind2Beans = GsonUtils.fromJson(kind2Str, new TypeToken<List<MyRecordKind2Bean>>() {
        }.getType());
        if (kind2Beans != null && kind2Beans.size() > 0) {
            List<MyRecordKind2Bean> kind2BeanList = new ArrayList<>();
            for (MyRecordKind2Bean kind2Bean : kind2Beans) {
                // Kind 2 records are matched on their title field rather than a date field, so a
                // title such as "1985-3" is needed to appear under that month.
                if (kind2Bean.title.equals(nowDate)) {
                    kind2BeanList.add(kind2Bean);
                }
            }
            if (kind2BeanList.size() > 0) {
                kind2Adapter.setList(kind2BeanList);
                mDataBinding.llRecordKind2.setVisibility(View.VISIBLE);
                mDataBinding.llRecordNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads kind 3 records whose date field equals nowDate into kind3Adapter, with the same
     * no-data defaults as the other loaders.
     */
    private void getKind3Record() {
        mDataBinding.rvRecordKind3.setVisibility(View.GONE);
        mDataBinding.llRecordNoData.setVisibility(View.VISIBLE);
        String kind3Str = SPUtil.getString(mContext, "RECORD_KIND3", "");
        if (TextUtils.isEmpty(kind3Str)) {
            return;
        }
        List<MyRecordKind3Bean> kind3Beans = GsonUtils.fromJson(kind3Str, new TypeToken<List<MyRecordKind3Bean>>() {
        }.getType());
        if (kind3Beans != null && kind3Beans.size() > 0) {
            List<MyRecordKind3Bean> kind3BeanList = new ArrayList<>();
            for (MyRecordKind3Bean kind3Bean : kind3Beans) {
                if (kind3Bean.date.equals(nowDate)) {
                    kind3BeanList.add(kind3Bean);
                }
            }
            if (kind3BeanList.size() > 0) {
                kind3Adapter.setList(kind3BeanList);
                mDataBinding.rvRecordKind3.setVisibility(View.VISIBLE);
                mDataBinding.llRecordNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the current kind each time the fragment resumes, so the list matches what is stored
     * under that kind's key at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(nowDate)) return;
        getData();
    }

    /**
     * Builds the year and month picker dialog: two non-cyclic wheels showing three items each,
     * with transparent dividers, white centre text and orange outer text.
     */
    private void selTimeDialog() {
        mySelTimeDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_time, null);
        mySelTimeDialog.setContentView(dialogView);
        Window window = mySelTimeDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        ImageView ivDialogSelTimeCancel = dialogView.findViewById(R.id.ivDialogSelTimeCancel);
        ImageView ivDialogSelTimeRight = dialogView.findViewById(R.id.ivDialogSelTimeRight);
        wheelView1 = dialogView.findViewById(R.id.wheel_view1);
        wheelView2 = dialogView.findViewById(R.id.wheel_view2);
        ivDialogSelTimeCancel.setOnClickListener(this);
        ivDialogSelTimeRight.setOnClickListener(this);
        wheelView1.setDividerColor(Color.parseColor("#00000000"));
        wheelView1.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView1.setTextColorOut(Color.parseColor("#FFAD49"));
        wheelView1.setLineSpacingMultiplier(2.5f);
        wheelView1.setDividerType(WheelView.DividerType.WRAP);
        // The year wheel starts on index 43, which the year list maps to 1980 + 43 = 2023; the
        // month wheel starts on index 0, which is month 1.
        wheelView1.setCurrentItem(43);
        wheelView1.setItemsVisibleCount(3);
        wheelView1.setCyclic(false);
        wheelView2.setDividerColor(Color.parseColor("#00000000"));
        wheelView2.setTextColorCenter(Color.parseColor("#FFFFFF"));
        wheelView2.setTextColorOut(Color.parseColor("#FFAD49"));
        wheelView2.setLineSpacingMultiplier(2.5f);
        wheelView2.setDividerType(WheelView.DividerType.WRAP);
        wheelView2.setCurrentItem(0);
        wheelView2.setItemsVisibleCount(3);
        wheelView2.setCyclic(false);
        // 年份 1980 起共 61 年
        List<String> yearList = new ArrayList<>();
        // Index i holds year 1980 + i, so the 61 entries run from 1980 at index 0 to 2040 at index
        // 60, and setTime reverses this by adding 1980.
        for (int i = 0; i < 61; i++) {
            yearList.add((1980 + i) + getString(R.string.year_text));
        }
        // 月份补零到两位
        List<String> monthList = new ArrayList<>();
        for (int j = 0; j < 12; j++) {
            // Only the displayed month text is padded, so index 0 reads "01" followed by the month
            // suffix, while setTime stores the unpadded number.
            monthList.add(((j + 1) < 10 ? "0" + (j + 1) : (j + 1)) + getString(R.string.moon_text));
        }
        ListWheelAdapter adapter1 = new ListWheelAdapter(yearList, 0);
        wheelView1.setAdapter(adapter1);
        ListWheelAdapter adapter2 = new ListWheelAdapter(monthList, 0);
        wheelView2.setAdapter(adapter2);
    }

    private void setTime() {
        // Turns wheel indices back into numbers, so year index 5 and month index 2 give 1985 and
        // 3.
        int year = wheelView1.getCurrentItem() + 1980;
        int month = wheelView2.getCurrentItem() + 1;
        mDataBinding.ivRecordCalendar.setImageResource(getMonthImg(month));
        // Builds nowDate without padding, such as "1985-3", so it matches the "yyyy-M" form set in
        // initData and the strings the loaders compare against.
        nowDate = year + "-" + month;
        getData();
    }

    /**
     * Maps a month from 1 to 12 to its calendar icon; any other value falls back to the first
     * month's icon.
     */
    private int getMonthImg(int month) {
        switch (month) {
            case 1:
                return R.drawable.rl_1;
            case 2:
                return R.drawable.rl_2;
            case 3:
                return R.drawable.rl_3;
            case 4:
                return R.drawable.rl_4;
            case 5:
                return R.drawable.rl_5;
            case 6:
                return R.drawable.rl_6;
            case 7:
                return R.drawable.rl_7;
            case 8:
                return R.drawable.rl_8;
            case 9:
                return R.drawable.rl_9;
            case 10:
                return R.drawable.rl_10;
            case 11:
                return R.drawable.rl_11;
            case 12:
                return R.drawable.rl_12;
            default:
                return R.drawable.rl_1;
        }
    }

    /**
     * Item and child clicks from all three adapters arrive here, but it acts only when the clicked
     * view is that adapter's edit icon.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == kind1Adapter) {
            if (view.getId() == R.id.ivRecordKind1ItemEdit) {
                listShare.clear();
                // For kinds 1 and 2 the record's id and file list are captured, and isEdit is
                // cleared so the shared dialog button shares.
                selId = kind1Adapter.getItem(position).getId();
                listShare.addAll(kind1Adapter.getItem(position).paths);
                isEdit = false;
                dialogShare.setImageResource(R.drawable.an_fx);
                myEditDialog.show();
            }
        } else if (adapter == kind2Adapter) {
            if (view.getId() == R.id.ivRecordKind2ItemEdit) {
                listShare.clear();
                selId = kind2Adapter.getItem(position).getId();
                listShare.addAll(kind2Adapter.getItem(position).items);
                isEdit = false;
                dialogShare.setImageResource(R.drawable.an_fx);
                myEditDialog.show();
            }
        } else if (adapter == kind3Adapter) {
            // Kind 3 records are edited rather than shared: listShare is left as it was, and
            // isEdit together with the edit icon sends the button to the editor.
            if (view.getId() == R.id.ivRecordKind3ItemEdit) {
                selId = kind3Adapter.getItem(position).getId();
                editBean = kind3Adapter.getItem(position);
                isEdit = true;
                dialogShare.setImageResource(R.drawable.an_bj);
                myEditDialog.show();
            }
        }
    }

    /**
     * Shares every path in listShare in one ACTION_SEND_MULTIPLE chooser with a wildcard MIME
     * type.
     */
    private void shareFile() { // 分享文件
        // With nothing to share it shows a toast and never launches the chooser.
        if (listShare.size() == 0) {
            ToastUtils.showShort(R.string.please_sel_share_file);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        ArrayList<Uri> listUri = new ArrayList<>();
        for (String path : listShare) {
            File file = new File(path);
            // Paths become content URIs through the FileProvider authority package name plus
            // ".provider"; FileProvider throws IllegalArgumentException for files outside its
            // configured paths.
            Uri uriForFile = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", file);
            listUri.add(uriForFile);
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri);
        startActivity(Intent.createChooser(intent, "Share files"));
    }

    @Override
    public void initData() {
        // Starts on the current month in the same unpadded "yyyy-M" form that setTime produces.
        nowDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));
        String nowMonth = TimeUtils.getNowString(new SimpleDateFormat("M"));
        // "M" always parses to 1 to 12, so getMonthImg never hits its default here.
        mDataBinding.ivRecordCalendar.setImageResource(getMonthImg(Integer.parseInt(nowMonth)));
    }

    /**
     * Wires the tabs, calendar and add buttons, sets up the three vertical lists, and builds the
     * dialogs that onClickCallback and onItemClickCallback later show.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivRecordCalendar.setOnClickListener(this);
        mDataBinding.ivRecordKind1.setOnClickListener(this);
        mDataBinding.ivRecordKind2.setOnClickListener(this);
        mDataBinding.ivRecordKind3.setOnClickListener(this);
        mDataBinding.ivRecordAdd.setOnClickListener(this);
        mDataBinding.rvRecordKind1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        kind1Adapter = new RecordKind1Adapter();
        mDataBinding.rvRecordKind1.setAdapter(kind1Adapter);
        // Registering the edit icon as a child click id, together with the child listener, routes
        // taps on it to onItemClickCallback.
        kind1Adapter.addChildClickViewIds(R.id.ivRecordKind1ItemEdit);
        kind1Adapter.setOnItemClickListener(this);
        kind1Adapter.setOnItemChildClickListener(this);

        mDataBinding.rvRecordKind2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        kind2Adapter = new RecordKind2Adapter();
        mDataBinding.rvRecordKind2.setAdapter(kind2Adapter);
        kind2Adapter.addChildClickViewIds(R.id.ivRecordKind2ItemEdit);
        kind2Adapter.setOnItemClickListener(this);
        kind2Adapter.setOnItemChildClickListener(this);

        mDataBinding.rvRecordKind3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        kind3Adapter = new RecordKind3Adapter();
        mDataBinding.rvRecordKind3.setAdapter(kind3Adapter);
        kind3Adapter.addChildClickViewIds(R.id.ivRecordKind3ItemEdit);
        kind3Adapter.setOnItemClickListener(this);
        kind3Adapter.setOnItemChildClickListener(this);

        // The dialogs must exist before any click reaches onClickCallback or onItemClickCallback,
        // since both call show on them without null checks.
        selTimeDialog();
        addRecordDialog();
        editDialog();
        deleteDialog();
    }
}
