/*
 * Tests the photo and video picker in both of its modes. Opened as the album choice from the
 * records page's add dialog, it saves an album under RECORD_KIND2. Opened from the diary screen's
 * add button, it hands the choice back as an activity result. A fake content provider registered
 * under the "media" authority answers the screen's queries with paths /i0.. and /v0.., taking the
 * counts from static fields that grant resets before each test. `waitGrid` polls until a grid is
 * visible with n cells, `tap` scrolls to cells and clicks them in turn, and `checked` counts the
 * adapter items marked checked.
 */
package flc.ast.activity;

import static flc.ast.AppRun.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.AppRun;
import flc.ast.adapter.ImgVideoAdapter;
import lysxk.myjf.vcxz.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class SelImgVideoActivityTest {
    /**
     * Static because Robolectric, not the test, creates the provider instance; grant resets them
     * to 3 and 2.
     */
    static int images, videos;
    /**
     * Volatile because the query loop reads it on the loading thread while the test thread changes
     * it.
     */
    static volatile boolean holdImages;

    /** MediaStore: images /i0.., videos /v0.. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Video queries are told apart by "video" in the URI path; all other queries count as
            // images.
            boolean v = u.getPath().contains("video");
            while (!v && holdImages) android.os.SystemClock.sleep(5);
            // Only the _data column is served, and each row is one path such as /i0 or /v1.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            for (int i = 0; i < (v ? videos : images); i++) c.addRow(new Object[]{(v ? "/v" : "/i") + i});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void grant() {
        images = 3;
        videos = 2;
        holdImages = false;
        // Registers Media under the authority "media", the MediaStore authority, so the screen's
        // queries reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        // Granting read access for both media types lets the screen query without asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    /** The album choice of the records page's add dialog, or the diary's add button. */
    static SelImgVideoActivity open(boolean diary) {
        if (!diary) {
            // The second choice of the records page's add dialog starts the picker in album mode.
            return AppRun.openStarted(AddRecordKind1ActivityTest.add(R.id.ivDialogAddRecordKind2), SelImgVideoActivity.class);
        }
        AddRecordKind1Activity add = AddRecordKind1ActivityTest.open();
        // The diary screen's add button starts the picker for a result.
        add.mDataBinding.tvAddRecordKind1Add.performClick();
        return AppRun.openStarted(add, SelImgVideoActivity.class);
    }

    static void waitGrid(RecyclerView rv, int n) throws Exception {
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() == n && rv.getVisibility() == View.VISIBLE);
    }

    static void tap(RecyclerView rv, int... cells) {
        for (int i : cells) {
            // Scrolling first lays the cell out, so findViewHolderForAdapterPosition finds cells
            // far down the list, such as the twenty-first of 25 images.
            rv.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
        }
    }

    static String tip(SelImgVideoActivity a) {
        return a.mDataBinding.tvSelImgVideoTip.getText().toString();
    }

    static long checked(RecyclerView rv) {
        return ((ImgVideoAdapter) rv.getAdapter()).getData().stream().filter(e -> e.isChecked()).count();
    }

    @Test
    public void albumIsStoredAndListed() throws Exception {
        SelImgVideoActivity a = open(false);
        RecyclerView rv = a.mDataBinding.rvSelImgVideoImg;
        waitGrid(rv, 3);
        tap(rv, 0, 2);
        // Two taps make 2 out of the album limit of 20.
        assertEquals("已选择 (2/20)", tip(a));
        a.mDataBinding.rlSelImgVideoComp.performClick();
        String json = SPUtil.getString(a, "RECORD_KIND2", "");
        // The paths are stored in tap order, cell 0 then cell 2, as soon as the button is clicked.
        assertTrue(json, json.contains("[\"/i0\",\"/i2\"]"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());

        // `page` is the records page left by AddRecordKind1ActivityTest.add; its album tab now
        // lists the stored album.
        AddRecordKind1ActivityTest.page.mDataBinding.ivRecordKind2.performClick();
        idle();
        assertEquals(1, AddRecordKind1ActivityTest.page.mDataBinding.rvRecordKind2.getAdapter().getItemCount());
    }

    @Test
    public void resultModeReturnsVideo() throws Exception {
        // With images held back, the video list loads first after switching to the video tab, and
        // the image result arrives later.
        holdImages = true;
        SelImgVideoActivity a = open(true);
        a.mDataBinding.llSelImgVideoKind2.performClick();
        RecyclerView rv = a.mDataBinding.rvSelImgVideoVideo;
        waitGrid(rv, 2);
        // Releasing the hold, sleeping and idling lets the late image result land; the image grid
        // must stay hidden because the video tab is active.
        holdImages = false; // the photo load ends after the switch
        Thread.sleep(200);
        idle();
        assertEquals(View.GONE, a.mDataBinding.rvSelImgVideoImg.getVisibility());
        tap(rv, 1);
        // In diary mode only one video can be chosen, hence 1 of 1.
        assertEquals("选择视频 (1/1)", tip(a));
        a.mDataBinding.rlSelImgVideoComp.performClick();
        // -1 is RESULT_OK; IS_KIND true marks a video choice, the same keys
        // AddRecordKind1ActivityTest.pick fakes.
        assertEquals(-1, shadowOf(a).getResultCode());
        Intent data = shadowOf(a).getResultIntent();
        assertEquals(Arrays.asList("/v1"), data.getSerializableExtra("SELECT_LIST"));
        assertTrue(data.getBooleanExtra("IS_KIND", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void capsOfEachMode() throws Exception {
        images = 25;
        videos = 5;
        // Album mode runs first, then diary mode, both with 25 images and 5 videos.
        for (boolean diary : new boolean[]{false, true}) {
            SelImgVideoActivity a = open(diary);
            RecyclerView img = a.mDataBinding.rvSelImgVideoImg, video = a.mDataBinding.rvSelImgVideoVideo;
            waitGrid(img, 25);
            // 21 taps is one past the album limit, and the count stops at the limit: 20 in album
            // mode, 9 in diary mode.
            for (int i = 0; i < 21; i++) tap(img, i);
            assertEquals(diary ? 9 : 20, checked(img));
            assertEquals(diary ? "选择图片 (9/9)" : "已选择 (20/20)", tip(a));
            a.mDataBinding.llSelImgVideoKind2.performClick();
            waitGrid(video, 5);
            tap(video, 0, 1, 2, 3);
            // Of four video taps, album mode keeps 3 and diary mode 1.
            assertEquals(diary ? 1 : 3, checked(video));
        }
    }

    @Test
    public void emptyGridAndNothingPicked() throws Exception {
        images = 0;
        SelImgVideoActivity a = open(false);
        // With no images, the no-data text shows in place of the grid.
        AppRun.waitFor(() -> a.mDataBinding.tvSelImgVideoNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.mDataBinding.rvSelImgVideoImg.getVisibility());
        a.mDataBinding.rlSelImgVideoComp.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // With nothing chosen, the complete button neither closes the screen nor stores anything;
        // the back button still closes it.
        assertFalse(a.isFinishing());
        assertEquals("", SPUtil.getString(a, "RECORD_KIND2", ""));
        a.mDataBinding.ivSelImgVideoBack.performClick();
        assertTrue(a.isFinishing());
    }
}
