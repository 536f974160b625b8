/*
 * A Robolectric test that starts the main screen through AppRun and taps the bottom tabs. After
 * each tap it checks which page is resumed or visible. It also checks that a record tap on the
 * home page first asks for the microphone permission.
 */
package flc.ast;

import static flc.ast.AppRun.idle;
import static flc.ast.AppRun.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MainActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.VoiceFragment;

import lysxk.myjf.vcxz.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsPage() {
        MainActivity activity = AppRun.startMain();
        // The home page is the first page resumed, and the voice page is hidden.
        assertTrue(page(activity, HomeFragment.class).isResumed());
        assertFalse(page(activity, VoiceFragment.class).isVisible());
        AppRun.click(page(activity, HomeFragment.class).getView(), R.id.ivLeftRecord);
        // With no permission granted, the tap starts utilcodex's UtilsTransActivity, which asks
        // for the permission, and no recording starts.
        assertEquals(UtilsTransActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());

        activity.mDataBinding.tvMainVoice.performClick();
        idle();
        assertTrue(page(activity, VoiceFragment.class).isResumed());
        // Switching tabs pauses the home page, which runs its onPause reset.
        assertFalse(page(activity, HomeFragment.class).isResumed());

        activity.mDataBinding.tvMainRecord.performClick();
        idle();
        assertTrue(page(activity, RecordFragment.class).isResumed());
        // The record page is both resumed and visible, while the voice page is hidden again.
        assertTrue(page(activity, RecordFragment.class).isVisible());
        assertFalse(page(activity, VoiceFragment.class).isVisible());
    }
}
