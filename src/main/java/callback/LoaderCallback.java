/*
 * Passes a failed load's IOException on to the RTSP channel's listener; a completed load does
 * nothing.
 */
package callback;

import loader.TaskLoader;
import rtsp.RtspMessageChannel;

import java.io.IOException;

public final class LoaderCallback implements TaskLoader.Callback {

    private final RtspMessageChannel channel;
    public final int which;

    public LoaderCallback(RtspMessageChannel channel, int which) {
        this.channel = channel;
        this.which = which;
    }

    @Override
    public void onLoadCompleted() {}

    @Override
    public void onLoadError(IOException e) {
        // Errors that arrive after the channel has closed are dropped, not reported.
        if (!channel.closed) {
            channel.listener.onReceivingFailed(e);
        }
    }
}
