/*
 * Wraps one connected socket for RTSP text messages. open attaches a sender that writes on its own
 * HandlerThread, and a receiver run by a TaskLoader on the socket's input. send formats a list of
 * lines into one message and posts it to the sender's handler, so writes run off the calling
 * thread in post order. close shuts down the sender, the loader and the socket, only once.
 */
package rtsp;

import callback.LoaderCallback;
import collect.LineList;
import listener.MessageListener;
import loader.TaskLoader;
import task.SendMessageTask;
import text.CharsetConstants;
import text.LineJoiner;
import util.Checks;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Channel used for sending and receiving RTSP messages. */
public final class RtspMessageChannel implements Closeable {

  public static final Charset CHARSET = CharsetConstants.MESSAGE_CHARSET;

  public final MessageListener listener;
  public final TaskLoader receiverLoader;
  public final Map responses;

  public RtspMessageSender sender;
  public Socket socket;

  public volatile boolean closed;

  public RtspMessageChannel(MessageListener listener) {
    this.listener = listener;
    receiverLoader = new TaskLoader("ExoPlayer:RtspMessageChannel:ReceiverLoader");
    responses = Collections.synchronizedMap(new HashMap<>());
  }

  /**
   * Must run before send, which needs the sender created here.
   */
  public void open(Socket socket) throws IOException {
    this.socket = socket;
    sender = new RtspMessageSender(this, socket.getOutputStream());
    RtspMessageReceiver receiver = new RtspMessageReceiver(this, socket.getInputStream());
    LoaderCallback receiverLoaderListener = new LoaderCallback(this, 4);
    receiverLoader.startLoading(receiver, receiverLoaderListener, 0);
  }

  public void send(LineList message) {
    Checks.checkNotNull(sender);
    // Lines are joined with CRLF and the message ends with two more, which leaves an empty line
    // after the last header. For example, [A, B] becomes A CRLF B CRLF CRLF.
    String messageString = new LineJoiner("\r\n").join(message) + "\r\n\r\n";
    byte[] messageBytes = messageString.getBytes(CHARSET);
    sender.handler.post(new SendMessageTask(sender, messageBytes, message));
  }

  @Override
  public void close() throws IOException {
    // A second close returns at once.
    if (closed) {
      return;
    }
    try {
      if (sender != null) {
        sender.close();
      }
      receiverLoader.release(null);
      if (socket != null) {
        socket.close();
      }
    } finally {
      // Set in finally so the channel counts as closed even when stopping the sender, releasing
      // the loader or closing the socket throws.
      closed = true;
    }
  }
}
