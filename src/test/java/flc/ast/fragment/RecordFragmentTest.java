/*
 * Tests the records page: month filtering with the calendar dialog, switching tabs, the add
 * dialog's choices, and sharing and deleting from a row's edit dialog. `openRecords` stores the
 * given diary beans as JSON before main starts, so the page loads them when the records tab opens.
 * `NOW` is the current month in "yyyy-M" form, which the page lists by default.
 */
package flc.ast.fragment;

import static flc.ast.AppRun.click;
import static flc.ast.AppRun.idle;
import static flc.ast.AppRun.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.AppRun;
import flc.ast.activity.MainActivity;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lysxk.myjf.vcxz.R;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    /**
     * Worked out once when the class loads, in the same form the beans store their date.
     */
    private static final String NOW = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));

    private MainActivity main;
    private FragmentRecordBinding page;

    private void openRecords(Object... kind1Records) {
        // With no arguments this stores an empty JSON list.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "RECORD_KIND1", GsonUtils.toJson(Arrays.asList(kind1Records)));
        main = AppRun.startMain();
        main.mDataBinding.tvMainRecord.performClick();
        idle();
        page = AppRun.page(main, RecordFragment.class).mDataBinding;
    }

    @Test
    public void listsThisMonthAndPickedMonth() {
        openRecords(new MyRecordKind1Bean("1", NOW, "d1", "now text", new ArrayList<>()),
                new MyRecordKind1Bean("2", "2023-5", "d2", "may text", new ArrayList<>()));
        RecyclerView list = page.rvRecordKind1;
        assertEquals(View.VISIBLE, list.getVisibility());
        // Only the record dated NOW is listed; the record for the other month is filtered out.
        assertEquals(1, list.getAdapter().getItemCount());

        click(page.getRoot(), R.id.ivRecordCalendar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_view2)).setCurrentItem(4);
        click(dialog.getWindow().getDecorView(), R.id.ivDialogSelTimeRight);
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("may text", ((TextView) rowView(list, 0, R.id.tvRecordKind1ItemContent)).getText().toString());
        assertEquals(R.drawable.rl_5, shadowOf(page.ivRecordCalendar.getDrawable()).getCreatedFromResId());

        // The second tab swaps the tab icons and, with no album records stored, shows the no-data
        // view in place of the list.
        click(page.getRoot(), R.id.ivRecordKind2);
        assertEquals(R.drawable.bt_cwxc, shadowOf(page.ivRecordKind2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bt_cwrj2, shadowOf(page.ivRecordKind1.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, page.llRecordNoData.getVisibility());
    }

    @Test
    public void addChoicesOpenTheirScreens() {
        openRecords();
        int[] choices = {R.id.ivDialogAddRecordKind1, R.id.ivDialogAddRecordKind2, R.id.ivDialogAddRecordKind3};
        String[] screens = {"AddRecordKind1Activity", "SelImgVideoActivity", "AddRecordKind3Activity"};
        for (int i = 0; i < 3; i++) {
            click(page.getRoot(), R.id.ivRecordAdd);
            // The add button is hidden while the dialog is open and shown again once a choice is
            // made.
            assertEquals(View.GONE, page.ivRecordAdd.getVisibility());
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choices[i]);
            assertEquals(View.VISIBLE, page.ivRecordAdd.getVisibility());
            // getNextStartedActivity consumes the intent, so each pass through the loop sees only
            // the screen its own choice started.
            assertEquals("flc.ast.activity." + screens[i],
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(page.getRoot(), R.id.ivRecordAdd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog starts nothing and shows the add button again.
        click(dialog.getWindow().getDecorView(), R.id.llDialogAddRecordClose);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, page.ivRecordAdd.getVisibility());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void shareGivesTheRowsFilesAsContentUris() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.png");
        file.createNewFile();
        openRecords(new MyRecordKind1Bean("1", NOW, "d1", "text", Collections.singletonList(file.getPath())));
        // the system's share sheet
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        rowView(page.rvRecordKind1, 0, R.id.ivRecordKind1ItemEdit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ivDialogEditShare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the real SEND_MULTIPLE intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        // Files are shared through the app's provider authority as content URIs whose path ends
        // with the file's path.
        assertEquals("lysxk.myjf.vcxz.provider", uris.get(0).getAuthority());
        assertTrue(uris.get(0).getPath().endsWith(file.getPath()));
    }

    @Test
    public void shareWithoutFilesToastsAndDeleteRemovesTheRow() {
        openRecords(new MyRecordKind1Bean("1", NOW, "d1", "one", new ArrayList<>()),
                new MyRecordKind1Bean("2", NOW, "d2", "two", new ArrayList<>()));
        rowView(page.rvRecordKind1, 0, R.id.ivRecordKind1ItemEdit).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ivDialogEditShare);
        // A row with no files shows a toast and starts nothing.
        assertEquals(main.getString(R.string.please_sel_share_file), AppRun.toastText());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        rowView(page.rvRecordKind1, 0, R.id.ivRecordKind1ItemEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        click(edit.getWindow().getDecorView(), R.id.ivDialogEditDelete);
        // Delete opens a confirm dialog, and its right button confirms.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ivDialogDeleteRight);
        // 500 ms lets the delete finish and the list refresh.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        List<MyRecordKind1Bean> left = GsonUtils.fromJson(SPUtil.getString(main, "RECORD_KIND1", ""),
                GsonUtils.getListType(MyRecordKind1Bean.class));
        // Record "1" in row 0 is gone from both storage and the list, and the confirm dialog has
        // closed.
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getId());
        assertEquals(1, page.rvRecordKind1.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
