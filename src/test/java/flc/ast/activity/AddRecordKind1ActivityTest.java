/*
 * Drives the diary-entry screen through Robolectric: it starts on the main screen, goes to the
 * records tab and its add dialog, feeds in a picker result and then saves. `add` and `open` are
 * also used by SelImgVideoActivityTest. `add` leaves the records page in the static `page`, so a
 * test can still check the list after the entry screen closes. `pick` stands in for the picker by
 * handing a result intent back to the screen and then running the main looper. The tests cover
 * saving and listing, refusing empty input, and removing picks and adding more up to the limit of
 * nine.
 */
package flc.ast.activity;

import static flc.ast.AppRun.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import flc.ast.AppRun;
import flc.ast.adapter.ShowAdapter;
import flc.ast.fragment.RecordFragment;
import lysxk.myjf.vcxz.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class AddRecordKind1ActivityTest {
    /**
     * Static so SelImgVideoActivityTest can reach the page that `add` opened; each call to `add`
     * replaces it.
     */
    static RecordFragment page;

    /** From the app's start: records tab, add, this choice of the add dialog. */
    static MainActivity add(int choice) {
        MainActivity main = AppRun.startMain();
        main.mDataBinding.tvMainRecord.performClick();
        idle();
        page = AppRun.page(main, RecordFragment.class);
        page.mDataBinding.ivRecordAdd.performClick();
        // The dialog's choice is found by id and clicked, which starts the chosen screen from
        // main; `openStarted` then brings that started activity up.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return main;
    }

    static AddRecordKind1Activity open() {
        return AppRun.openStarted(add(R.id.ivDialogAddRecordKind1), AddRecordKind1Activity.class);
    }

    /** `add` opens the picker, which hands back these paths. */
    static void pick(AddRecordKind1Activity a, View add, String... paths) {
        add.performClick();
        // The test expects this static flag on the picker class to be true once the add view is
        // tapped, before the faked result is fed back.
        assertTrue(SelImgVideoActivity.addKind1);
        // Result code -1 is Activity.RESULT_OK; the intent carries IS_KIND false and the paths as
        // an ArrayList under SELECT_LIST, the same keys the picker's own result uses in
        // SelImgVideoActivityTest.
        shadowOf(a).receiveResult(shadowOf(a).peekNextStartedActivityForResult().intent, -1, new Intent().putExtra("IS_KIND", false)
                .putExtra("SELECT_LIST", new ArrayList<>(Arrays.asList(paths))));
        // 20 ms of main-looper time lets the posted list and tip updates land before the caller
        // asserts.
        run(20);
    }

    static void run(long ms) {
        // Moves Robolectric's paused main-looper clock forward by ms and runs the tasks that fall
        // due in that span, so the tests can time delayed steps exactly.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void savedDiaryIsListed() {
        AddRecordKind1Activity a = open();
        a.mDataBinding.etContent.setText("walk");
        pick(a, a.mDataBinding.tvAddRecordKind1Add, "/i0", "/i1");
        assertEquals("已选2张图片，最多9张", a.mDataBinding.tvTip.getText().toString());
        a.mDataBinding.ivAddRecordKind1Comp.performClick();
        // The save writes the JSON list under RECORD_KIND1 as soon as the button is clicked,
        // before any delay, so it can be read straight away.
        String json = SPUtil.getString(a, "RECORD_KIND1", "");
        assertTrue(json, json.contains("walk\",\"paths\":[\"/i0\",\"/i1\"]"));
        // After 500 ms the progress dialog shows the success message while the screen is still
        // open; only after a further 500 ms does it finish.
        run(500);
        assertEquals("保存成功", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertFalse(a.isFinishing());
        run(500);
        assertTrue(a.isFinishing());
        // Switching the records page to its diary tab reloads from storage, so the saved entry
        // shows as one row.
        page.mDataBinding.ivRecordKind1.performClick();
        idle();
        assertEquals(1, page.mDataBinding.rvRecordKind1.getAdapter().getItemCount());
    }

    @Test
    public void emptyTextOrNoPickIsRefused() {
        AddRecordKind1Activity a = open();
        // With the text empty, the content check fires first; once there is text but nothing
        // picked, the picture check fires instead.
        a.mDataBinding.ivAddRecordKind1Comp.performClick();
        assertTrue(ShadowToast.showedCustomToast("请输入内容", android.R.id.message));
        a.mDataBinding.etContent.setText("walk");
        a.mDataBinding.ivAddRecordKind1Comp.performClick();
        assertTrue(ShadowToast.showedCustomToast("请选择图片或视频", android.R.id.message));
    }

    @Test
    public void tapRemovesPickAndAddSlotPicksMore() {
        AddRecordKind1Activity a = open();
        RecyclerView rv = a.mDataBinding.rvShow;
        pick(a, a.mDataBinding.tvAddRecordKind1Add, "/i0", "/i1");
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        run(20);
        // The adapter keeps an empty string at the end as the add slot, so tapping a pick turns
        // ["/i0","/i1",""] into ["/i1",""].
        assertEquals(Arrays.asList("/i1", ""), ((ShowAdapter) rv.getAdapter()).getData());
        assertEquals("已选1张图片，最多9张", a.mDataBinding.tvTip.getText().toString());
        // Position 1 is now the empty add slot, and tapping it opens the picker again.
        pick(a, rv.findViewHolderForAdapterPosition(1).itemView, "/i2");
        assertEquals(Arrays.asList("/i1", "/i2", ""), ((ShowAdapter) rv.getAdapter()).getData());
        // past nine picks in all, the extra ones are dropped: a tap does not bring them back
        pick(a, rv.findViewHolderForAdapterPosition(2).itemView, "/p0", "/p1", "/p2", "/p3", "/p4", "/p5", "/p6", "/p7");
        // /i1 and /i2 plus eight new paths make ten. The list holds nine items, and the tip below
        // counts eight after one removal, so all nine are picks and there is no add slot left.
        assertEquals(9, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        run(20);
        // Removing one of the nine leaves eight, and the tip counts eight.
        assertEquals("已选8张图片，最多9张", a.mDataBinding.tvTip.getText().toString());
    }
}
