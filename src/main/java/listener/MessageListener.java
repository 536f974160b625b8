/*
 * Callbacks for an RTSP channel: received lines, a failed send with its message, and a failed
 * read.
 */
package listener;

import java.util.List;

public interface MessageListener {

    void onMessageReceived(List<String> lines);

    void onSendingFailed(List<String> message, Exception e);

    void onReceivingFailed(Exception e);
}
