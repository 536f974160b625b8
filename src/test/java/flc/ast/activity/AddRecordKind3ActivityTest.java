/*
 * Tests the add and edit screen for the third record kind and how the records page lists what it
 * saves. `openKind3Records` starts main, opens the records tab, switches to the third tab and
 * keeps the page binding. `stored` reads back the JSON list under RECORD_KIND3. `save` types both
 * fields, taps save, runs the looper for one second and reports whether the screen finished. The
 * tests add a record, edit a seeded record through the row's edit dialog, and check that an empty
 * title or place is refused.
 */
package flc.ast.activity;

import static flc.ast.AppRun.click;
import static flc.ast.AppRun.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.AppRun;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.databinding.FragmentRecordBinding;
import flc.ast.fragment.RecordFragment;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lysxk.myjf.vcxz.R;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class AddRecordKind3ActivityTest {

    /**
     * Set by openKind3Records, which must run before shownTitle or backToMain checks use `page`.
     */
    private MainActivity main;
    private FragmentRecordBinding page;

    /** Opens the records page on its third tab. */
    private void openKind3Records() {
        main = AppRun.startMain();
        click(main.mDataBinding.getRoot(), R.id.tvMainRecord);
        page = AppRun.page(main, RecordFragment.class).mDataBinding;
        click(page.getRoot(), R.id.ivRecordKind3);
    }

    private static List<MyRecordKind3Bean> stored() {
        // Parses the stored string with Gson into a list of beans, so a test sees exactly what the
        // screen wrote.
        return GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "RECORD_KIND3", ""),
                GsonUtils.getListType(MyRecordKind3Bean.class));
    }

    /** Types the title and place and saves; returns whether the screen finished. */
    private static boolean save(AddRecordKind3Activity screen, String title, String location) {
        screen.mDataBinding.etTitle.setText(title);
        screen.mDataBinding.etLocation.setText(location);
        click(screen.mDataBinding.getRoot(), R.id.ivAddRecordKind3Comp);
        // One second covers the delay between tapping save and the screen finishing, so
        // isFinishing reflects the whole save.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        return screen.isFinishing();
    }

    private String shownTitle() {
        // AppRun.rowView fetches the view with this id inside row 0 of the third-tab list.
        return ((TextView) rowView(page.rvRecordKind3, 0, R.id.tvRecordKind3ItemTitle)).getText().toString();
    }

    @Test
    public void addsARecordThatThePageListsThisMonth() {
        openKind3Records();
        // Before any record exists, the page shows its no-data view.
        assertEquals(View.VISIBLE, page.llRecordNoData.getVisibility());
        click(page.getRoot(), R.id.ivRecordAdd);
        // The dialog's views sit under its window's decor view, not the page, so the click has to
        // search there.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ivDialogAddRecordKind3);
        assertTrue(save(AppRun.openStarted(main, AddRecordKind3Activity.class), "Walk", "Park"));

        MyRecordKind3Bean bean = stored().get(0);
        assertEquals("Park", bean.location);
        // The date is the current month in "yyyy-M" form, the same form the records page filters
        // on.
        assertEquals(TimeUtils.getNowString(new SimpleDateFormat("yyyy-M")), bean.date);
        // Returning to main resumes the page, so it reloads and lists the new record.
        AppRun.backToMain();
        assertEquals(View.VISIBLE, page.rvRecordKind3.getVisibility());
        assertEquals("Walk", shownTitle());
    }

    @Test
    public void editsTheRowsRecord() {
        String now = TimeUtils.getNowString(new SimpleDateFormat("yyyy-M"));
        // Seeds a single record for this month, with id "7", before the page opens, so it appears
        // in row 0.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "RECORD_KIND3", GsonUtils.toJson(
                Collections.singletonList(new MyRecordKind3Bean("7", now, "01", "周一", "Vet", "Clinic"))));
        openKind3Records();
        rowView(page.rvRecordKind3, 0, R.id.ivRecordKind3ItemEdit).performClick();
        // On this tab the dialog's ivDialogEditShare button opens the edit screen, which is filled
        // from the row's record.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ivDialogEditShare);
        AddRecordKind3Activity screen = AppRun.openStarted(main, AddRecordKind3Activity.class);
        assertEquals("Vet", screen.mDataBinding.etTitle.getText().toString());
        assertEquals("Clinic", screen.mDataBinding.etLocation.getText().toString());

        assertTrue(save(screen, "Vet visit", "New clinic"));
        List<MyRecordKind3Bean> beans = stored();
        // The edit replaces the record in place: there is still one record, and it keeps id "7".
        assertEquals(1, beans.size());
        assertEquals("7", beans.get(0).getId());
        assertEquals("New clinic", beans.get(0).location);
        AppRun.backToMain();
        assertEquals("Vet visit", shownTitle());
    }

    @Test
    public void emptyTitleOrPlaceIsRefused() {
        // Setting the static isAdd starts the screen in add mode without going through the page;
        // setupActivity creates, starts and resumes it.
        AddRecordKind3Activity.isAdd = true;
        AddRecordKind3Activity screen = Robolectric.setupActivity(AddRecordKind3Activity.class);
        // Each refused save keeps the screen open and shows a toast; the title is checked before
        // the place.
        assertFalse(save(screen, "", "Park"));
        assertEquals(screen.getString(R.string.please_input_title), AppRun.toastText());
        assertFalse(save(screen, "Walk", ""));
        assertEquals(screen.getString(R.string.please_input_location), AppRun.toastText());
        // Neither refused save wrote anything, so the default comes back.
        assertEquals("", SPUtil.getString(screen, "RECORD_KIND3", ""));
    }
}
