/*
 * Writes prepared bytes to the sender's stream and flushes them on whatever thread runs it. An
 * IOException is reported to the channel's listener with the message lines, but only while the
 * channel is not closed, so failures after a close stay silent.
 */
package task;

import collect.LineList;
import rtsp.RtspMessageSender;

import java.io.IOException;

public final class SendMessageTask implements Runnable {

    private final RtspMessageSender sender;
    private final byte[] bytes;
    private final LineList message;

    public SendMessageTask(RtspMessageSender sender, byte[] bytes, LineList message) {
        this.sender = sender;
        this.bytes = bytes;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            sender.outputStream.write(bytes);
            sender.outputStream.flush();
        } catch (IOException e) {
            if (!sender.channel.closed) {
                sender.channel.listener.onSendingFailed(message, e);
            }
        }
    }
}
