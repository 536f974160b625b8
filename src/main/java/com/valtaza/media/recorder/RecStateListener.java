/*
 * Receives each state that AudioRecorder.dispatchState sends to its listeners.
 */
package com.valtaza.media.recorder;

public interface RecStateListener {
    void onStateChanged(RecState state);
}
