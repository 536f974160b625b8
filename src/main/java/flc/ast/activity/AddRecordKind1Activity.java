/*
 * Lets the user write a text entry, attach picked images or videos, and append it as a JSON record
 * under the RECORD_KIND1 preference key. A picker screen is started for result with request code
 * 0x3e9. onActivityResult merges its SELECT_LIST into listShow, which backs the horizontal
 * ShowAdapter strip. An empty string in listShow is an add slot: tapping it reopens the picker,
 * while tapping a path removes that path. Saving shows a progress dialog and writes at once, then
 * closes the screen after two 500 ms delays.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.ShowAdapter;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.databinding.ActivityAddRecordKind1Binding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lysxk.myjf.vcxz.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AddRecordKind1Activity extends BaseAc<ActivityAddRecordKind1Binding> {

    private ShowAdapter showAdapter;
    /**
     * Paths shown in the strip. In multi-item mode an empty string at the end is the add slot and
     * not a pick, so the counts shown in the tip subtract one.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Holds the IS_KIND flag from the last picker result. It chooses the tip text, and whether the
     * next result replaces the list or appends to it.
     */
    private boolean isKind = false;

    @Override
    public int onCreate() {
        return R.layout.activity_add_record_kind1;
    }

    @Override
    public void initData() {

    }

    /**
     * Returns true only when listShow holds no empty string, meaning no add slot is present, as in
     * kind mode or at the nine-item cap. An empty list also gives true.
     */
    private boolean isShowAdd() {
        boolean isAdd = true;
        for (String s : listShow) {
            if (TextUtils.isEmpty(s)) {
                isAdd = false;
            }
        }
        return isAdd;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivAddRecordKind1Comp.setOnClickListener(this);
        mDataBinding.tvAddRecordKind1Add.setOnClickListener(this);
        mDataBinding.rvShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showAdapter = new ShowAdapter();
        mDataBinding.rvShow.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or an empty selection leaves the list and the
        // add button as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x3e9) {
                List<String> selList = (List<String>) data.getSerializableExtra("SELECT_LIST");
                if (selList != null && selList.size() != 0) {
                    mDataBinding.tvAddRecordKind1Add.setVisibility(View.GONE);
                    mDataBinding.showContainer.setVisibility(View.VISIBLE);
                    isKind = data.getBooleanExtra("IS_KIND", false);
                    // Kind mode replaces the whole list with the picks and adds no add slot.
                    if (isKind) {
                        showAdapter.selectMode = true;
                        listShow.clear();
                        listShow.addAll(selList);
                        showAdapter.setList(listShow);
                        mDataBinding.tvTip.setText(R.string.kind1_text3);
                    } else {
                        showAdapter.selectMode = false;
                        // The trailing add slot is dropped before appending, so new picks follow
                        // earlier ones. For example, [a, ""] plus picks [b, c] gives [a, b, c],
                        // then a new slot makes [a, b, c, ""], and the tip counts 3.
                        if (listShow.size() > 0) {
                            listShow.remove(listShow.size() - 1);
                        }
                        listShow.addAll(selList);
                        // The selection is capped at 9 items and no add slot is added. Picks past
                        // the ninth are dropped from listShow, so the strip, a later tap and
                        // saveRecord all keep to the cap.
                        if (listShow.size() >= 9) {
                            listShow.subList(9, listShow.size()).clear();
                            List<String> listNew = listShow.subList(0, 9);
                            showAdapter.setList(listNew);
                            mDataBinding.tvTip.setText(R.string.kind1_text4);
                        } else {
                            listShow.add(listShow.size(), "");
                            showAdapter.setList(listShow);
                            mDataBinding.tvTip.setText(getString(R.string.kind1_text1) + (listShow.size() - 1) + getString(R.string.kind1_text2));
                        }
                    }
                    showAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAddRecordKind1Comp) {
            String content = mDataBinding.etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.please_input_content);
                return;
            }
            // An empty first entry means only the add slot is present, so nothing has been picked
            // yet.
            if (listShow.size() == 0 || TextUtils.isEmpty(listShow.get(0))) {
                ToastUtils.showShort(R.string.please_sel_img_video);
                return;
            }
            saveRecord(content);
        } else if (id == R.id.tvAddRecordKind1Add) {
            SelImgVideoActivity.addKind1 = true;
            // The result returns to onActivityResult under this same request code.
            startActivityForResult(new Intent(this, SelImgVideoActivity.class), 0x3e9);
        }
    }

    private void saveRecord(String content) {
        showDialog(getString(R.string.save_ing));
        List<MyRecordKind1Bean> listResult = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Reuse the thread's cached default date format, creating it on first use
        DateFormat defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = defaultFormat.format(new Date(currentTimeMillis));
        String yearDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));
        // The weekday comes from strDate, so it matches the stored timestamp. Its 星期 prefix is
        // replaced by 周 before it is joined with the month, day and time.
        String dayDate = TimeUtils.getNowString(new SimpleDateFormat("MM月dd日")) + " (" + TimeUtils.getChineseWeek(strDate).replace("星期", "周") + ") "
                + TimeUtils.getNowString(new SimpleDateFormat("HH:mm"));
        List<String> pathList = new ArrayList<>();
        // Empty add slots are skipped, so only real paths are stored with the record.
        for (String s : listShow) {
            if (!TextUtils.isEmpty(s)) {
                pathList.add(s);
            }
        }
        MyRecordKind1Bean localBean = new MyRecordKind1Bean(strDate, yearDate, dayDate, content, pathList);
        listResult.add(localBean);
        // Read-modify-write of the whole stored list. An empty key, or JSON that parses to null or
        // to an empty list, is replaced by a list holding only the new record. Otherwise the
        // record is appended at the end.
        String resultList = SPUtil.getString(mContext, "RECORD_KIND1", "");
        if (!TextUtils.isEmpty(resultList)) {
            List<MyRecordKind1Bean> listBean = GsonUtils.fromJson(resultList, new TypeToken<List<MyRecordKind1Bean>>() {
            }.getType());
            if (listBean != null && listBean.size() > 0) {
                listBean.addAll(listResult);
                String listStr = GsonUtils.toJson(listBean);
                SPUtil.putString(mContext, "RECORD_KIND1", listStr);
            } else {
                String listStr = GsonUtils.toJson(listResult);
                SPUtil.putString(mContext, "RECORD_KIND1", listStr);
            }
        } else {
            String listStr = GsonUtils.toJson(listResult);
            SPUtil.putString(mContext, "RECORD_KIND1", listStr);
        }
        // The write is already done here. The two 500 ms delays only keep the progress and success
        // dialogs on screen before the activity finishes.
        new Handler().postDelayed(() -> {
            showDialog(getString(R.string.save_success));
            new Handler().postDelayed(this::finish, 500);
        }, 500);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String s = showAdapter.getItem(position);
        // An empty item is the add slot, so a tap on it opens the picker again.
        if (TextUtils.isEmpty(s)) {
            SelImgVideoActivity.addKind1 = true;
            startActivityForResult(new Intent(this, SelImgVideoActivity.class), 0x3e9);
        } else {
            // An add slot is appended first when none is present, so the strip keeps one after a
            // removal. For example, with nine paths and no slot, tapping the third appends a slot
            // (ten entries) and removes that path, which leaves eight paths plus the slot, and the
            // tip shows 8.
            if (isShowAdd()) {
                listShow.add(listShow.size(), "");
            }
            // Removes the first entry equal to the tapped path, so with duplicate paths the
            // earliest copy goes, whichever one was tapped.
            listShow.remove(showAdapter.getItem(position));
            showAdapter.setList(listShow);
            if (isKind) {
                mDataBinding.tvTip.setText(R.string.kind1_text3_1);
            } else {
                mDataBinding.tvTip.setText(getString(R.string.kind1_text1) + (listShow.size() - 1)
                        + getString(R.string.kind1_text2));
            }
        }
    }
}
