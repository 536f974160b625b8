package com.valtaza.media.recorder;

import android.media.MediaRecorder;

import java.util.List;

import recconfig.DefaultRecConfig;

/**
 * The shared recorder state. CatDogRecordPlayer creates the instance, fills its fields and starts
 * each recording; the recorder stops it and tells its listeners.
 */
public class AudioRecorder {
    public static AudioRecorder instance;

    public long minRecDuration;
    public List<RecStateListener> listeners;
    public RecState state;
    public DefaultRecConfig defaultConfig;
    public DefaultRecConfig config;
    public MediaRecorder mediaRecorder;
    public String recFilePath;
    /** Length of the recording so far, in ms. */
    public long recordedDuration;
    /** When the running part of the recording began, in ms. */
    public long startTime;

    /**
     * Stops a running recording, adds its length to recordedDuration and reports IDLE; does
     * nothing when idle.
     */
    public void stopRec() {
        if (state != RecState.RECORDING) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured; the recording is dropped either way.
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        recordedDuration += System.currentTimeMillis() - startTime;
        state = RecState.IDLE;
        dispatchState(state);
    }

    public void dispatchState(RecState state) {
        synchronized (listeners) {
            for (RecStateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }
}
