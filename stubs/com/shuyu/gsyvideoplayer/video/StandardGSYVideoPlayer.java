// Stand-in for the GSY video player (not served by any registry), written for this app.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.HashSet;
import java.util.Set;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final Set<StandardGSYVideoPlayer> LIVE = new HashSet<>();
    private final SurfaceView surface = new SurfaceView(getContext());
    private final TextView title = new TextView(getContext());
    private final TextView back = button("返回");
    private final TextView fullscreen = button("全屏");
    private MediaPlayer mp;
    private VideoAllCallBack callBack;
    private String url;
    private boolean touch, ready, paused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int s = (int) (48 * getResources().getDisplayMetrics().density);
        addView(surface);
        addView(back, new LayoutParams(s, s));
        LayoutParams lp = new LayoutParams(-2, -2);
        lp.setMarginStart(s);
        addView(title, lp);
        addView(fullscreen, new LayoutParams(s, s, Gravity.BOTTOM | Gravity.END));
        title.setTextColor(Color.WHITE);
        surface.setOnClickListener(v -> {
            if (touch && ready) {
                if (mp.isPlaying()) mp.pause();
                else mp.start();
            }
        });
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                if (mp != null) mp.setDisplay(h);
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int f, int w, int ht) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                if (mp != null) mp.setDisplay(null);
            }
        });
    }

    private TextView button(String word) {
        TextView v = new TextView(getContext());
        v.setText(word);
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.DKGRAY);
        return v;
    }

    private void error() {
        ready = false;
        if (callBack != null) callBack.onPlayError(url);
    }

    /** Backs GSYVideoManager.releaseAllVideos(). */
    public static void releaseAll() {
        for (StandardGSYVideoPlayer p : LIVE) {
            if (p.ready) p.mp.stop();
            p.mp.release();
            p.mp = null;
            p.ready = false;
        }
        LIVE.clear();
    }

    /**
     * cacheWithPlay is ignored and the call always returns true; the library's player can cache
     * the stream while playing it.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public TextView getBackButton() {
        return back;
    }

    public TextView getFullscreenButton() {
        return fullscreen;
    }

    /** When true, a tap on the picture toggles pause/resume. */
    public void setIsTouchWiget(boolean touch) {
        // In the GSY player this flag enables swipe gestures for progress, volume and brightness.
        // This stub has no gestures and uses the flag only to let a tap on the picture pause or
        // resume.
        this.touch = touch;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Errors are always reported later, so a callback set right after this call receives them. */
    public void startPlayLogic() {
        mp = new MediaPlayer();
        LIVE.add(this);
        mp.setOnPreparedListener(p -> {
            ready = true;
            if (!paused) p.start();
            if (callBack != null) callBack.onPrepared(url);
        });
        mp.setOnCompletionListener(p -> {
            if (callBack != null) callBack.onAutoComplete(url);
        });
        mp.setOnErrorListener((p, w, e) -> {
            error();
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(this::error);
        }
    }

    /** Before preparation ends, this keeps playback from starting until onVideoResume. */
    public void onVideoPause() {
        paused = !ready || mp.isPlaying();
        if (ready && paused) mp.pause();
    }

    public void onVideoResume() {
        if (paused && ready) mp.start();
        paused = false;
    }
}
