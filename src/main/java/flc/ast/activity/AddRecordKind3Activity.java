/*
 * Creates or edits a title-and-location entry kept in a JSON list under the RECORD_KIND3
 * preference key. The caller sets the static isAdd, and for edits myBean, before starting this
 * screen. initData reads them to choose between blank fields and the existing values. On confirm
 * both fields must be non-empty. Then saveRecord appends a new record or updateRecord rewrites the
 * matching ones. Either way a progress dialog shows, a success dialog follows after 500 ms, and
 * the screen finishes after another 500 ms.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.databinding.ActivityAddRecordKind3Binding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lysxk.myjf.vcxz.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class AddRecordKind3Activity extends BaseAc<ActivityAddRecordKind3Binding> {

    /**
     * The record to edit. It must be set whenever isAdd is false, because initData reads its id
     * and fields without a null check.
     */
    public static MyRecordKind3Bean myBean;

    /**
     * Chooses add or edit mode. It is read in initData and read again when the user confirms.
     */
    public static boolean isAdd;

    /**
     * Id of the record being edited. It stays empty in add mode.
     */
    private String selId = "";

    @Override
    public int onCreate() {
        return R.layout.activity_add_record_kind3;
    }

    @Override
    public void initData() {
        if (isAdd) {
            mDataBinding.etTitle.setText("");
            mDataBinding.etLocation.setText("");
        } else {
            selId = myBean.getId();
            mDataBinding.etTitle.setText(myBean.title);
            mDataBinding.etLocation.setText(myBean.location);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivAddRecordKind3Comp.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAddRecordKind3Comp) {
            String title = mDataBinding.etTitle.getText().toString();
            String location = mDataBinding.etLocation.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.please_input_title);
                return;
            }
            if (TextUtils.isEmpty(location)) {
                ToastUtils.showShort(R.string.please_input_location);
                return;
            }
            if (isAdd) {
                saveRecord(title, location);
            } else {
                updateRecord(title, location);
            }
        }
    }

    private void updateRecord(String title, String location) {
        showDialog(getString(R.string.save_ing));
        String strResult = SPUtil.getString(mContext, "RECORD_KIND3", "");
        // When nothing is stored, or the stored JSON parses to null or to an empty list, nothing
        // is written, yet the success dialog and finish still follow.
        if (!TextUtils.isEmpty(strResult)) {
            List<MyRecordKind3Bean> listBean = GsonUtils.fromJson(strResult, new TypeToken<List<MyRecordKind3Bean>>() {
            }.getType());
            if (listBean != null && listBean.size() > 0) {
                for (MyRecordKind3Bean bean : listBean) {
                    // Every stored record with this id gets the new values, not only the first
                    // match.
                    if (bean.getId().equals(selId)) {
                        bean.title = title;
                        bean.location = location;
                    }
                }
                String newResultList = GsonUtils.toJson(listBean);
                SPUtil.putString(mContext, "RECORD_KIND3", newResultList);
            }
        }
        new Handler().postDelayed(() -> {
            showDialog(getString(R.string.save_success));
            new Handler().postDelayed(this::finish, 500);
        }, 500);
    }

    private void saveRecord(String title, String location) {
        showDialog(getString(R.string.save_ing));
        List<MyRecordKind3Bean> listResult = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Reuse the thread's cached default date format, creating it on first use
        DateFormat defaultFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = defaultFormat.format(new Date(currentTimeMillis));
        String yearDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));
        // Only the day of the month is kept here. The weekday is stored apart, derived from
        // strDate with its 星期 prefix replaced by 周.
        String dayDate = TimeUtils.getNowString(new SimpleDateFormat("dd"));
        String weekDate = TimeUtils.getChineseWeek(strDate).replace("星期", "周");
        MyRecordKind3Bean localBean = new MyRecordKind3Bean(strDate, yearDate, dayDate, weekDate, title, location);
        listResult.add(localBean);
        // Same read-modify-write as updateRecord, except that an absent, null or empty stored list
        // is replaced by a list holding just the new record. Otherwise the record is appended at
        // the end.
        String resultList = SPUtil.getString(mContext, "RECORD_KIND3", "");
        if (!TextUtils.isEmpty(resultList)) {
            List<MyRecordKind3Bean> listBean = GsonUtils.fromJson(resultList, new TypeToken<List<MyRecordKind3Bean>>() {
            }.getType());
            if (listBean != null && listBean.size() > 0) {
                listBean.addAll(listResult);
                String listStr = GsonUtils.toJson(listBean);
                SPUtil.putString(mContext, "RECORD_KIND3", listStr);
            } else {
                String listStr = GsonUtils.toJson(listResult);
                SPUtil.putString(mContext, "RECORD_KIND3", listStr);
            }
        } else {
            String listStr = GsonUtils.toJson(listResult);
            SPUtil.putString(mContext, "RECORD_KIND3", listStr);
        }
        new Handler().postDelayed(() -> {
            showDialog(getString(R.string.save_success));
            new Handler().postDelayed(this::finish, 500);
        }, 500);
    }
}
