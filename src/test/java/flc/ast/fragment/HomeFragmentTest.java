/*
 * Tests the home page's voice translation between a person and a pet: a recording made on one side
 * is answered by a played asset sound, and on the right also by text. Every MediaPlayer created is
 * collected in `players`, and each source gets a one-second duration so playback can start.
 * Audio-record permission is granted before main starts. `record` clicks a button, moves the clock
 * ms forward and clicks again to stop. `playing` works out which asset in a dir the last player is
 * playing by matching Robolectric's data-source key to each asset's start offset.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.view.View;

import com.valtaza.catdog.lib.CatDogRecordPlayer;
import com.valtaza.catdog.lib.CatDogResProvider;
import com.valtaza.media.recorder.AudioRecorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.AppRun;
import flc.ast.activity.MainActivity;
import flc.ast.databinding.FragmentHomeBinding;

import lysxk.myjf.vcxz.R;

// instrumented, com.valtaza's System.currentTimeMillis() follows Robolectric's clock
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valtaza")
public class HomeFragmentTest {
    /**
     * Kept in creation order; the last entry is the player in use, and the size shows how many
     * players the app has made.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity main;
    private FragmentHomeBinding home;

    @Before
    public void start() {
        // Every source gets a 1000 ms duration and no preparation delay, so players prepare and
        // play at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main = AppRun.startMain();
        home = AppRun.page(main, HomeFragment.class).mDataBinding;
    }

    // the player is a singleton that would outlive the test
    @After
    public void end() {
        CatDogRecordPlayer.getInstance().release();
    }

    private void record(View button, long ms) {
        button.performClick();
        // The recording length is measured on this clock, so ms decides whether it is long enough:
        // 3500 passes and 2500 is refused.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        button.performClick();
        AppRun.idle();
    }

    // the asset in dir that the last player plays: Robolectric keys a data source by its offset
    private String playing(String dir) throws IOException {
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        // Reads the private "dataSource" string of the shadow's DataSource by reflection.
        String key = ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource");
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (String name : assets.list(dir)) {
            // The offset is turned into a string and compared with the key's tail; the first asset
            // that matches is returned, or null if none does.
            if (key.endsWith("" + assets.openFd(dir + "/" + name).getStartOffset())) {
                return dir + "/" + name;
            }
        }
        return null;
    }

    @Test
    public void personSpeaksTheDogAnswersAndAgain() throws IOException {
        // Choosing cat and then dog leaves dog active, so the answer to the person comes from
        // dogSound.
        home.tvHomeCat.performClick();
        home.tvHomeDog.performClick();
        record(home.ivLeftRecord, 3500);
        // After recording, the left side swaps its record layout for the play layout.
        assertEquals(View.VISIBLE, home.leftPlayLayout.getVisibility());
        assertEquals(View.GONE, home.leftRecordLayout.getVisibility());
        String sound = playing("dogSound");
        assertNotNull(sound);

        home.ivLeftPlay.performClick();
        AppRun.idle();
        // Replaying makes a second player that plays the same asset.
        assertEquals(2, players.size());
        assertEquals(sound, playing("dogSound"));
    }

    @Test
    public void petSpeaksAPersonAnswersWithText() throws IOException {
        home.tvHomeCat.performClick();
        // Recording on the left and then on the right hides the left play layout and shows the
        // right one.
        record(home.ivLeftRecord, 3500);
        record(home.ivRightRecord, 3500);
        assertEquals(View.GONE, home.leftPlayLayout.getVisibility());
        assertEquals(View.VISIBLE, home.rightPlayLayout.getVisibility());
        assertEquals(R.drawable.an_ly3, shadowOf(home.ivRightRecord.getDrawable()).getCreatedFromResId());
        String sound = playing("sound");
        // The right-hand text is the provider's text for the asset being played.
        String text = CatDogResProvider.getHmSoundText(sound);
        assertNotNull(text);
        assertEquals(text, home.tvRightText.getText().toString());
        home.ivRightPlay.performClick();
        AppRun.idle();
        assertEquals(sound, playing("sound"));
    }

    // as on a device, a player that is still preparing refuses stop()
    @Implements(MediaPlayer.class)
    public static class DevicePlayer extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void _stop() {
            // Only a player in PREPARING throws; in any other state stop runs as normal.
            if (getState() == State.PREPARING) {
                throw new IllegalStateException();
            }
            super._stop();
        }
    }

    @Test
    @Config(shadows = DevicePlayer.class)
    public void againWhilePreparingReleasesThatPlayer() throws IOException {
        record(home.ivLeftRecord, 3500);
        // The second tap comes before any idle, while the replay's player is still preparing.
        // Players: 1 for the answer to the recording and 2 and 3 for the two taps; the middle one
        // ends up released (END).
        home.ivLeftPlay.performClick();
        home.ivLeftPlay.performClick();
        AppRun.idle();
        assertEquals(3, players.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertNotNull(playing("dogSound"));
    }

    @Test
    public void tooShortResetsTheSide() {
        // 2500 ms is too short, so the app shows a toast, resets the right side and makes no
        // player.
        record(home.ivRightRecord, 2500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rec_time_shot), AppRun.toastText());
        assertEquals(View.GONE, home.rightRecordingView.getVisibility());
        assertEquals(View.GONE, home.rightPlayLayout.getVisibility());
        assertEquals(0, players.size());
        // The other side can still start recording afterwards.
        home.ivLeftRecord.performClick();
        assertEquals(View.VISIBLE, home.leftRecordingView.getVisibility());
    }

    @Test
    public void leavingThePageEndsTheRecording() {
        home.ivLeftRecord.performClick();
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        // Switching to the voice tab leaves home, which releases the recorder and puts back the
        // left tip text.
        main.mDataBinding.tvMainVoice.performClick();
        AppRun.idle();
        assertNull(AudioRecorder.instance.mediaRecorder);
        assertEquals(View.GONE, home.leftRecordingView.getVisibility());
        assertEquals(main.getString(R.string.home_text1), home.tvLeftTip.getText().toString());
        home.ivLeftRecord.performClick();
        assertEquals(View.VISIBLE, home.leftRecordingView.getVisibility());
    }
}
