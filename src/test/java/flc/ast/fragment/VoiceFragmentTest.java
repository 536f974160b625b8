/*
 * Tests that the voice page's cat list plays a clip when a row is tapped, marks that row's play
 * icon, and stops when the row is tapped again or another row is tapped. It drives the app through
 * Robolectric's ShadowMediaPlayer. `cats()` hooks player creation and opens the list, and `marked`
 * taps and reads one row. Players are checked by their creation order.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;

import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.AppRun;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.VoiceAdapter;
import flc.ast.databinding.FragmentVoiceBinding;

import lysxk.myjf.vcxz.R;

@RunWith(RobolectricTestRunner.class)
public class VoiceFragmentTest {
    /**
     * Filled by the create listener in `cats()` in creation order, so index 0 is the first clip
     * started and index 1 the next one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /**
     * Must be called before any tap. The media info provider gives every data source a 1000 ms
     * duration and no preparation delay, and the create listener must exist before a player is
     * made. It then opens the voice tab, switches to cats and checks that the dog list is hidden.
     */
    private RecyclerView cats() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity activity = AppRun.startMain();
        activity.mDataBinding.tvMainVoice.performClick();
        FragmentVoiceBinding voice = AppRun.page(activity, VoiceFragment.class).mDataBinding;
        voice.ivCatTitle.performClick();
        AppRun.idle();
        assertFalse(voice.rvDogList.isShown());
        return voice.rvCatList;
    }

    // taps row `tap` (none: -1): is row `row` marked?
    private boolean marked(RecyclerView list, int tap, int row) {
        if (tap >= 0) {
            list.findViewHolderForAdapterPosition(tap).itemView.performClick();
        }
        // Runs even when nothing is tapped, so pending main-looper work is done before the icon is
        // read: the zero-delay prepare and the row rebinds.
        AppRun.idle();
        ImageView icon = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivVoiceItemPlay);
        // Compares the resource id the drawable was created from, via Robolectric's shadow. A row
        // counts as marked only if its icon was set from that resource.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.an_ly0;
    }

    @Test
    public void catRowPlaysUntilTappedAgain() throws Exception {
        RecyclerView cats = cats();
        assertTrue(marked(cats, 1, 1));
        // Robolectric keys the data source by the asset's offset
        String path = ((VoiceAdapter) cats.getAdapter()).getItem(1).path;
        assertTrue(ReflectionHelpers.getField(shadowOf(players.get(0)).getDataSource(), "dataSource").toString()
                .endsWith("" + cats.getContext().getAssets().openFd(path).getStartOffset()));
        assertTrue(players.get(0).isPlaying());
        // The second tap on the same row clears the mark. END is the shadow player's state after
        // release, so the player was released rather than just paused.
        assertFalse(marked(cats, 1, 1));
        assertEquals(END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void anotherRowTakesTheMark() {
        RecyclerView cats = cats();
        marked(cats, 0, 0);
        // Tapping row 2 after row 0 moves the mark. Row 0 loses it here, and the next line checks
        // row 2 without tapping it again.
        assertFalse(marked(cats, 2, 0));
        assertTrue(marked(cats, -1, 2));
        assertEquals(END, shadowOf(players.get(0)).getState());
        assertTrue(players.get(1).isPlaying());
        // Idling exactly the 1000 ms duration from `cats()` lets the second clip complete, and the
        // completion alone must drop the mark from row 2.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(marked(cats, -1, 2));
    }
}
