/*
 * Opens the image and video preview screens from a diary record on the records page.
 * `openFromRecord` copies a real PNG from the app's drawables and writes a three-byte file to
 * stand as the video, both in the files dir. It then stores one record for this month holding both
 * paths, taps media cell `index` in the row's inner list and brings up the started activity. A
 * create listener keeps the latest media player's shadow in `player`, so the video tests can check
 * its data source and state.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import flc.ast.AppRun;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.fragment.RecordFragment;
import lysxk.myjf.vcxz.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * Set by the create listener every time a player is made, so it holds the most recent one.
     */
    private ShadowMediaPlayer player;
    private String mp4;

    /** Seeds this month's diary record with a picture and a video, then taps its media number `index`. */
    private <T extends Activity> T openFromRecord(int index, Class<T> cls) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir(), png = new File(dir, "a.png");
        mp4 = dir + "/b.mp4";
        // A real PNG is needed because invalid image data is refused below, so the image view only
        // gets a drawable from a decodable file.
        Files.copy(new File("src/main/res/drawable/ic_more.png").toPath(), png.toPath());
        // The video file only has to exist; its bytes are not real video.
        Files.write(new File(mp4).toPath(), new byte[]{1, 2, 3});
        String month = new SimpleDateFormat("yyyy-M").format(new Date());
        SPUtil.putString(RuntimeEnvironment.getApplication(), "RECORD_KIND1", GsonUtils.toJson(
                Collections.singletonList(new MyRecordKind1Bean("1", month, "1", "t", Arrays.asList(png.getPath(), mp4)))));
        ShadowBitmapFactory.setAllowInvalidImageData(false); // else any file decodes as a 100x100 image
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        MainActivity main = AppRun.startMain();
        main.mDataBinding.tvMainRecord.performClick();
        AppRun.idle();
        ViewGroup row = (ViewGroup) AppRun.page(main, RecordFragment.class).mDataBinding.rvRecordKind1.getChildAt(0);
        ((RecyclerView) row.findViewById(R.id.rvRecordKind1ItemList)).getChildAt(index).performClick();
        return AppRun.openStarted(main, cls);
    }

    @Test
    public void imageShowsInImgViewAndBackCloses() throws Exception {
        PreviewImgActivity activity = openFromRecord(0, PreviewImgActivity.class);
        // The image loads asynchronously, so waitFor polls until the drawable is set.
        AppRun.waitFor(() -> activity.mDataBinding.imgView.getDrawable() != null);
        activity.mDataBinding.backView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPreparesAndPlays() throws Exception {
        // A 1000 ms duration with no preparation delay lets the video prepare at once, so the
        // screen can start it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreviewVideoActivity activity = openFromRecord(1, PreviewVideoActivity.class);
        // DataSource.toDataSource builds the same key the shadow stored for the path.
        assertEquals(DataSource.toDataSource(mp4), player.getDataSource());
        assertEquals(STARTED, player.getState());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void videoThatCannotPlayToastsAndCloses() throws Exception {
        PreviewVideoActivity activity = openFromRecord(1, PreviewVideoActivity.class);
        // This test registers no media info, so playback fails and the screen shows a toast and
        // finishes.
        assertEquals("视频链接地址解析错误，请重新确认", AppRun.toastText());
        assertTrue(activity.isFinishing());
    }
}
