package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MainActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.VoiceFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment page(MainActivity activity, Class<?> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(cls);
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, HomeFragment.class).isResumed());
        assertFalse(page(activity, VoiceFragment.class).isVisible());

        activity.mDataBinding.tvMainVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, VoiceFragment.class).isResumed());
        assertFalse(page(activity, HomeFragment.class).isResumed());

        activity.mDataBinding.tvMainRecord.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, RecordFragment.class).isResumed());
        assertTrue(page(activity, RecordFragment.class).isVisible());
        assertFalse(page(activity, VoiceFragment.class).isVisible());
    }
}
