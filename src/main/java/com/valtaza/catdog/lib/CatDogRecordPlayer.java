/*
 * Drives a record-then-play cycle through one shared instance. startRec sets up a MediaRecorder
 * inside the shared AudioRecorder. When that recorder reports IDLE, the recording file is deleted
 * and, if the take lasted long enough, a random bundled asset matching the chosen Type plays
 * through a MediaPlayer. State changes from recording and from playback both pass through
 * notifyStateChanged, which updates the left or right panel of the home screen's binding. Both the
 * recorder and this player live in static fields (AudioRecorder.instance and sInstance), and
 * release clears both so the next getInstance builds fresh ones.
 */
package com.valtaza.catdog.lib;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.media.recorder.AudioRecorder;
import com.valtaza.media.recorder.RecState;
import com.valtaza.media.recorder.RecStateListener;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HomeRecordStateListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import lysxk.myjf.vcxz.R;

import recconfig.DefaultRecConfig;
import stark.common.basic.utils.FileUtil;

@Keep
public class CatDogRecordPlayer implements RecStateListener {
    /**
     * Process-wide singleton, cleared by release so the next getInstance constructs a new player.
     */
    private static CatDogRecordPlayer sInstance;
    /**
     * Target set by the last startRec call; playStart uses it to decide which asset pool to draw a
     * random clip from.
     */
    private Type mType;
    private AudioRecorder mAudioRecorder;
    private MediaPlayer mMediaPlayer;

    private StateListener listener;
    private State mState;
    /**
     * Asset path of the last clip whose descriptor opened; playAgain replays it and getHmSoundText
     * looks up its caption.
     */
    private String mCurPlayFilePath;
    /**
     * Applied at the end of the constructor after the shared recorder was seeded with 5000 ms, so
     * takes shorter than 3 seconds count as too short.
     */
    private final static long DEF_MIN_REC_DURATION = 3000L;

    private CatDogRecordPlayer() {
        AudioRecorder recorder;
        // Locking on the AudioRecorder class makes the create-if-null of the shared recorder run
        // once even with concurrent callers; a recorder that already exists is reused as it
        // stands.
        synchronized (AudioRecorder.class) {
            if (AudioRecorder.instance == null) {
                AudioRecorder newRecorder = new AudioRecorder();
                newRecorder.minRecDuration = 5000L;
                newRecorder.listeners = new ArrayList<>();
                newRecorder.state = RecState.IDLE;
                newRecorder.defaultConfig = new DefaultRecConfig(17);
                AudioRecorder.instance = newRecorder;
            }
            recorder = AudioRecorder.instance;
        }
        mAudioRecorder = recorder;
        // The contains check stops this player from being registered twice on a reused recorder,
        // which would deliver every state change twice.
        synchronized (recorder.listeners) {
            if (!recorder.listeners.contains(this)) {
                recorder.listeners.add(this);
            }
        }
        setMinRecDuration(DEF_MIN_REC_DURATION);
    }

    /**
     * Synchronized so two threads cannot each build a player and both register on the recorder.
     */
    public static synchronized CatDogRecordPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new CatDogRecordPlayer();
        }
        return sInstance;
    }

    /**
     * Precondition: the listener must be a HomeRecordStateListener, because the cast throws
     * ClassCastException for any other StateListener. RECORDING and FINISH_FOR_TOO_SHORT update
     * one side only, the left when it is active and otherwise the right. PLAYING checks each side
     * on its own, and FINISH matches no branch and changes no views.
     */
    final void notifyStateChanged(State state) {
        if (listener != null) {
            HomeFragment fragment = ((HomeRecordStateListener) listener).fragment;
            FragmentHomeBinding binding = (FragmentHomeBinding) fragment.mDataBinding;
            if (state == State.RECORDING) {
                if (HomeFragment.isLeftActive(fragment)) {
                    binding.leftRecordLayout.setVisibility(View.VISIBLE);
                    binding.leftPlayLayout.setVisibility(View.GONE);
                    binding.leftRecordingView.setVisibility(View.VISIBLE);
                    HomeFragment.getLeftAnimation(fragment).start();
                    binding.tvLeftTip.setText(R.string.start_record_ing);
                    binding.ivLeftRecord.setImageResource(R.drawable.an_ly0);
                    return;
                }
                binding.rightRecordLayout.setVisibility(View.VISIBLE);
                binding.rightPlayLayout.setVisibility(View.GONE);
                binding.rightRecordingView.setVisibility(View.VISIBLE);
                HomeFragment.getRightAnimation(fragment).start();
                binding.tvRightTip.setText(R.string.start_record_ing);
                binding.ivRightRecord.setImageResource(R.drawable.an_ly0);
            } else if (state == State.PLAYING) {
                // Both sides are tested independently here, so if both report active, both panels
                // switch to play mode.
                if (HomeFragment.isLeftActive(fragment)) {
                    binding.leftRecordLayout.setVisibility(View.GONE);
                    binding.leftPlayLayout.setVisibility(View.VISIBLE);
                    binding.leftRecordingView.setVisibility(View.GONE);
                    HomeFragment.getLeftAnimation(fragment).stop();
                    binding.tvLeftTip.setText(R.string.home_text2);
                    binding.ivLeftRecord.setImageResource(R.drawable.an_ly1);
                    HomeFragment.onLeftRecordEnd(fragment);
                }
                if (HomeFragment.isRightActive(fragment)) {
                    binding.rightRecordLayout.setVisibility(View.GONE);
                    binding.rightPlayLayout.setVisibility(View.VISIBLE);
                    binding.rightRecordingView.setVisibility(View.GONE);
                    HomeFragment.getRightAnimation(fragment).stop();
                    binding.tvRightTip.setText(R.string.home_text2);
                    if (HomeFragment.isRightPrimaryIcon(fragment)) {
                        binding.ivRightRecord.setImageResource(R.drawable.an_ly2);
                    } else {
                        binding.ivRightRecord.setImageResource(R.drawable.an_ly3);
                    }
                    HomeFragment.onRightRecordEnd(fragment);
                }
            } else if (state == State.FINISH_FOR_TOO_SHORT) {
                // The toast is shown before the active panel is reset to its idle tip and icon.
                ToastUtils.showShort(R.string.rec_time_shot);
                if (HomeFragment.isLeftActive(fragment)) {
                    binding.leftRecordLayout.setVisibility(View.VISIBLE);
                    binding.leftRecordingView.setVisibility(View.GONE);
                    binding.tvLeftTip.setText(R.string.home_text1);
                    binding.ivLeftRecord.setImageResource(R.drawable.an_ly1);
                    HomeFragment.onLeftRecordEnd(fragment);
                    return;
                }
                binding.rightRecordLayout.setVisibility(View.VISIBLE);
                binding.rightRecordingView.setVisibility(View.GONE);
                binding.tvRightTip.setText(R.string.home_text1);
                if (HomeFragment.isRightPrimaryIcon(fragment)) {
                    binding.ivRightRecord.setImageResource(R.drawable.an_ly2);
                } else {
                    binding.ivRightRecord.setImageResource(R.drawable.an_ly3);
                }
                HomeFragment.onRightRecordEnd(fragment);
            }
        }
    }

    /**
     * Always calls playStop first, which releases the player and sets it to null, so a fresh
     * MediaPlayer with new listeners is built on every call.
     */
    private void playStart(String soundFilePath) {
        playStop();

        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Preparation is asynchronous, so playback starts and PLAYING is sent from this
            // callback rather than from playStart itself.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    notifyStateChanged(State.PLAYING);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    notifyStateChanged(State.FINISH);
                }
            });
        }
        // A null path asks for a new random clip. Each HUMAN_2_* type draws from its animal pool,
        // while ANIMAL_2_HUMAN or an unset type falls through to a random human clip.
        if (soundFilePath == null) {
            if (mType == Type.HUMAN_2_CAT) {
                AnimalSound cat = CatDogResProvider.randomGetCatSound();
                soundFilePath = cat.getSoundPath();
            } else if (mType == Type.HUMAN_2_DOG) {
                AnimalSound dog = CatDogResProvider.randomGetDogSound();
                soundFilePath = dog.getSoundPath();
            } else if (mType == Type.HUMAN_2_CHICKEN) {
                AnimalSound chicken = CatDogResProvider.randomGetChickenSound();
                soundFilePath = chicken.getSoundPath();
            } else if (mType == Type.HUMAN_2_DUCK) {
                AnimalSound duck = CatDogResProvider.randomGetDuckSound();
                soundFilePath = duck.getSoundPath();
            } else if (mType == Type.HUMAN_2_BIRD) {
                AnimalSound bird = CatDogResProvider.randomGetBirdSound();
                soundFilePath = bird.getSoundPath();
            } else if (mType == Type.HUMAN_2_PIG) {
                AnimalSound pig = CatDogResProvider.randomGetPigSound();
                soundFilePath = pig.getSoundPath();
            } else {
                soundFilePath = CatDogResProvider.randomGetHumanSound();
            }
        }
        try {
            AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(soundFilePath);
            // Set only after openFd succeeds, so a path that fails to open is never kept for
            // playAgain.
            mCurPlayFilePath = soundFilePath;
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer lets the caller close the descriptor as soon as setDataSource returns.
            afd.close();
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while opening the asset or setting up the source are caught and reported as
            // FINISH rather than thrown.
            notifyStateChanged(State.FINISH);
        }
    }

    private void playStop() {
        if (mMediaPlayer != null) {
            try {
                // FINISH is sent only when a clip was actually playing, so stopping an idle player
                // sends nothing.
                if (mMediaPlayer.isPlaying()) {
                    notifyStateChanged(State.FINISH);
                }
                mMediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // A player that refuses stop(), such as one still preparing, is released as well.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    /**
     * Returns null before any clip has opened, because the provider returns null for an empty
     * path.
     */
    public String getHmSoundText() {
        return CatDogResProvider.getHmSoundText(mCurPlayFilePath);
    }

    /**
     * RECORDING is passed straight to the UI. IDLE marks the end of a take and decides between the
     * too-short notice and playback.
     */
    @Override
    public void onStateChanged(RecState state) {
        if (state == RecState.RECORDING) {
            notifyStateChanged(State.RECORDING);
        } else if (state == RecState.IDLE) {
            // The recording itself is never played back: its file is removed (or the directory, if
            // the path names one) before an asset is chosen.
            File recFile = FileUtils.getFileByPath(mAudioRecorder.recFilePath);
            if (recFile != null) {
                if (recFile.isDirectory()) {
                    FileUtils.delete(recFile);
                } else if (recFile.exists() && recFile.isFile()) {
                    recFile.delete();
                }
            }
            // 仍在录制时需加上当前这一段的时长
            long validDuration = mAudioRecorder.recordedDuration;
            // Example: recordedDuration 0, still RECORDING, startTime 2500 ms ago gives 2500,
            // which is below the 3000 ms minimum, so FINISH_FOR_TOO_SHORT is sent and nothing
            // plays.
            if (mAudioRecorder.state == RecState.RECORDING) {
                validDuration += System.currentTimeMillis() - mAudioRecorder.startTime;
            }
            if (validDuration < mAudioRecorder.minRecDuration) {
                notifyStateChanged(State.FINISH_FOR_TOO_SHORT);
                return;
            }
            // Null asks playStart for a random clip from the pool for mType.
            playStart(null);
        }
    }

    public void playAgain() {
        // Nothing to replay until some clip has opened successfully.
        if (TextUtils.isEmpty(mCurPlayFilePath)) {
            return;
        }
        playStart(mCurPlayFilePath);
    }

    /**
     * Stops recording and playback, detaches every recorder listener and clears both singletons.
     * The released player keeps a null recorder, so calling stopRec or startRec on an old
     * reference throws NullPointerException.
     */
    public void release() {
        stop();
        if (mAudioRecorder != null) {
            mAudioRecorder.stopRec();
            mAudioRecorder.listeners.clear();
            AudioRecorder.instance = null;
            mAudioRecorder = null;
        }
        sInstance = null;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * 设置最小录制时长，单位：ms
     */
    public void setMinRecDuration(long minRecDuration) {
        // Has no effect once release has set the recorder to null.
        if (mAudioRecorder != null) {
            mAudioRecorder.minRecDuration = minRecDuration;
        }
    }

    /**
     * Any running take is stopped first. The recorder then takes microphone input as AMR
     * narrow-band at 8000 Hz into a timestamped .amr file under work/rec.
     */
    public void startRec(@NonNull Type type) {
        mType = type;
        AudioRecorder recorder = mAudioRecorder;
        recorder.stopRec();
        MediaRecorder mediaRecorder = new MediaRecorder();
        recorder.mediaRecorder = mediaRecorder;
        if (recorder.config == null) {
            recorder.config = recorder.defaultConfig;
        }
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setAudioSamplingRate(8000);
        String fileName = Utils.getApp().getString(R.string.mr_rec_audio) + "_" + System.currentTimeMillis()
                + ".amr";
        recorder.recFilePath = FileUtil.generateFilePathByName("/work/rec", fileName);
        mediaRecorder.setOutputFile(recorder.recFilePath);
        // If prepare fails, the MediaRecorder is released and cleared and a toast is shown; no
        // state is set and no listener is notified.
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            recorder.mediaRecorder = null;
            ToastUtils.showShort(R.string.mr_rec_init_fail);
            return;
        }
        recorder.mediaRecorder.start();
        recorder.state = RecState.RECORDING;
        recorder.dispatchState(recorder.state);
        // The counters are reset for the new take; onStateChanged later adds the time since
        // startTime while the recorder is still RECORDING.
        recorder.recordedDuration = 0L;
        recorder.startTime = System.currentTimeMillis();
    }

    public void stop() {
        stopRec();
        playStop();
    }

    public void stopRec() {
        mAudioRecorder.stopRec();
    }


    @Keep
    public enum State {
        RECORDING,
        FINISH_FOR_TOO_SHORT,
        PLAYING,
        FINISH
    }

    @Keep
    public enum Type {
        HUMAN_2_CAT,
        HUMAN_2_DOG,
        HUMAN_2_CHICKEN,
        HUMAN_2_DUCK,
        HUMAN_2_BIRD,
        HUMAN_2_PIG,
        ANIMAL_2_HUMAN
    }

}
