/*
 * Plays the video at the static videoPath, which the caller sets before launch, in a
 * StandardGSYVideoPlayer that starts at once. OrientationUtils handles the fullscreen button.
 * Playback pauses and resumes with the activity's onPause and onResume. Of the VideoAllCallBack
 * methods only onPlayError acts: it shows a toast and closes the screen. Leaving through back
 * first unregisters the callback, and onDestroy releases the players and the orientation listener.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewVideoBinding;

import lysxk.myjf.vcxz.R;

public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> implements VideoAllCallBack {

    public static String videoPath = "";
    OrientationUtils orientationUtils;
    private String videoPlayUrl;
    private String videoPlayTitle;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.player;
        videoPlayUrl = videoPath;
        videoPlayTitle = "播放器";
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // This listener replaces the fullscreen button's default handling, so fullscreen taps go
        // through OrientationUtils.resolveByClick.
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        videoPlayer.startPlayLogic();
        // After this call playback events reach this activity, but only onPlayError does anything
        // with them.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void onBackPressed() {
        // The callback is cleared before leaving, so a playback error raised during back
        // navigation no longer reaches onPlayError and its finish call.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, and the orientation listener, once this
        // screen is gone.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused while the activity is in the background and resumed in onResume.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String s, Object... objects) {

    }

    @Override
    public void onComplete(String s, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {

    }

    /**
     * Any playback error, such as a path the player cannot open, shows a short toast and ends the
     * screen.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort("视频链接地址解析错误，请重新确认");
        finish();
    }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String s, Object... objects) {

    }

    @Override
    public void onClickBlank(String s, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }
}
