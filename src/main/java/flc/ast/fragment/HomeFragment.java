/*
 * Two sides share one CatDogRecordPlayer singleton. A tap on a side's record icon asks for the
 * microphone permission, marks that side active and starts a recording whose type depends on the
 * side and on the dog/cat choice. A second tap on the same icon stops it, and a tap on the other
 * side is ignored meanwhile. The listener set in initData holds this fragment, so the static
 * accessors are how its state is read and changed from outside. initData must run before any
 * record, play or pause, since those paths call player; onPause resets an active side and
 * onDestroy releases the player.
 */
package flc.ast.fragment;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.valtaza.catdog.lib.CatDogRecordPlayer;

import flc.ast.databinding.FragmentHomeBinding;

import lysxk.myjf.vcxz.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The translator: the left side records the person and plays the chosen pet's sound, the right
 * side records the pet and plays a person's sound with its text. CatDogRecordPlayer changes the
 * views through the static calls below.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Defaults to dog, so before any title tap the left side records HUMAN_2_DOG and the right
     * idle icon is an_ly2.
     */
    private boolean isDog = true; //选中宠物
    /**
     * At most one is true: onGranted sets them as opposites, and a side starts only while the
     * other is false; onLeftRecordEnd, onRightRecordEnd and onPause clear them.
     */
    private boolean leftActive, rightActive; //正在录音的一侧
    /**
     * Set in initData; still null before it.
     */
    private CatDogRecordPlayer player;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // All six views route to onClickCallback through this fragment.
        mDataBinding.tvHomeDog.setOnClickListener(this);
        mDataBinding.tvHomeCat.setOnClickListener(this);
        mDataBinding.ivLeftRecord.setOnClickListener(this);
        mDataBinding.ivRightRecord.setOnClickListener(this);
        mDataBinding.ivLeftPlay.setOnClickListener(this);
        mDataBinding.ivRightPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        player = CatDogRecordPlayer.getInstance();
        // The listener only keeps a reference to this fragment, which the player reaches through
        // the static methods below.
        player.setListener(new HomeRecordStateListener(this));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHomeDog:
            case R.id.tvHomeCat:
                // Both title ids land here; isDog is true only for the dog title.
                isDog = view.getId() == R.id.tvHomeDog;
                mDataBinding.tvHomeDog.setTextColor(Color.parseColor(isDog ? "#0B0B0B" : "#9C9C9C"));
                mDataBinding.tvHomeCat.setTextColor(Color.parseColor(isDog ? "#9C9C9C" : "#0B0B0B"));
                // During a right recording its icon is left as it is; only an idle right side
                // shows the new dog or cat icon.
                if (!rightActive) {
                    mDataBinding.ivRightRecord.setImageResource(isDog ? R.drawable.an_ly2 : R.drawable.an_ly3);
                }
                break;
            case R.id.ivLeftRecord:
                // A tap on the active side stops its recording; a tap while the other side is
                // active does nothing.
                if (leftActive) {
                    player.stopRec();
                } else if (!rightActive) {
                    startRec(true);
                }
                break;
            case R.id.ivRightRecord:
                if (rightActive) {
                    player.stopRec();
                } else if (!leftActive) {
                    startRec(false);
                }
                break;
            case R.id.ivLeftPlay:
            case R.id.ivRightPlay:
                // Both play icons replay the player's last sound, whichever side made it.
                player.playAgain();
                break;
        }
    }

    /**
     * left true means the person speaks. The right side always records ANIMAL_2_HUMAN; the left
     * uses isDog as read at grant time, e.g. cat chosen then left tapped gives HUMAN_2_CAT. On
     * denial both flags stay false, so both sides stay idle.
     */
    private void startRec(boolean left) {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.get_record_permission))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Flags are set before player.startRec, so listener calls made while it
                        // starts already see the active side.
                        leftActive = left;
                        rightActive = !left;
                        (left ? mDataBinding.rightPlayLayout : mDataBinding.leftPlayLayout).setVisibility(View.GONE);
                        player.startRec(!left ? CatDogRecordPlayer.Type.ANIMAL_2_HUMAN
                                : isDog ? CatDogRecordPlayer.Type.HUMAN_2_DOG : CatDogRecordPlayer.Type.HUMAN_2_CAT);
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops the sound and ends a recording; a side that is still active
        // then (its sound was not played) goes back to idle.
        player.stop();
        // Resets the left views to idle: animation stopped, recording view hidden, tip and icon
        // restored.
        if (leftActive) {
            getLeftAnimation(this).stop();
            mDataBinding.leftRecordingView.setVisibility(View.GONE);
            mDataBinding.tvLeftTip.setText(R.string.home_text1);
            mDataBinding.ivLeftRecord.setImageResource(R.drawable.an_ly1);
        }
        if (rightActive) {
            getRightAnimation(this).stop();
            mDataBinding.rightRecordingView.setVisibility(View.GONE);
            mDataBinding.tvRightTip.setText(R.string.home_text1);
            // The right idle icon follows the current dog or cat choice.
            mDataBinding.ivRightRecord.setImageResource(isDog ? R.drawable.an_ly2 : R.drawable.an_ly3);
        }
        // Cleared after both checks so each one reads the state from before the pause.
        leftActive = rightActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    public static boolean isLeftActive(HomeFragment fragment) {
        return fragment.leftActive;
    }

    public static boolean isRightActive(HomeFragment fragment) {
        return fragment.rightActive;
    }

    public static AnimationDrawable getLeftAnimation(HomeFragment fragment) {
        // The cast needs the recording view's drawable to be an AnimationDrawable, or a
        // ClassCastException is thrown.
        return (AnimationDrawable) fragment.mDataBinding.leftRecordingView.getDrawable();
    }

    public static AnimationDrawable getRightAnimation(HomeFragment fragment) {
        return (AnimationDrawable) fragment.mDataBinding.rightRecordingView.getDrawable();
    }

    public static void onLeftRecordEnd(HomeFragment fragment) {
        // Only the flag changes here; the left views are left as they are.
        fragment.leftActive = false;
    }

    public static void onRightRecordEnd(HomeFragment fragment) {
        fragment.rightActive = false;
        // Ending the right side also shows the player's text for the person's sound it picked.
        fragment.mDataBinding.tvRightText.setText(fragment.player.getHmSoundText());
    }

    /**
     * The right side's idle icon: the dog's when true, else the cat's.
     */
    public static boolean isRightPrimaryIcon(HomeFragment fragment) {
        return fragment.isDog;
    }
}
