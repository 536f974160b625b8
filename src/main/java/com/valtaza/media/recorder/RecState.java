/*
 * AudioRecorder's two states; stopRec acts only in RECORDING, then reports IDLE.
 */
package com.valtaza.media.recorder;

public enum RecState {
    IDLE,
    RECORDING
}
