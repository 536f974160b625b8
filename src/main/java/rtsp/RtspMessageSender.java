package rtsp;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.Closeable;
import java.io.OutputStream;

/**
 * Sender of RTSP messages. Sending work is posted to a dedicated thread.
 */
public final class RtspMessageSender implements Closeable {

  public final RtspMessageChannel channel;
  public final OutputStream outputStream;

  public final HandlerThread senderThread;
  public final Handler handler;

  public RtspMessageSender(RtspMessageChannel channel, OutputStream outputStream) {
    this.channel = channel;
    this.outputStream = outputStream;
    // The thread is started before getLooper is called, because a Handler needs the thread's
    // looper and getLooper waits until the started thread has prepared it.
    senderThread = new HandlerThread("ExoPlayer:RtspMessageChannel:Sender");
    senderThread.start();
    handler = new Handler(senderThread.getLooper());
  }

  /**
   * Quit is posted rather than called directly, so send tasks queued before close still run first;
   * join then blocks the caller until they finish.
   */
  @Override
  public void close()
    {
      // Stop the sender thread's looper, then wait for the thread to end.
      handler.post(senderThread::quit);
      try {
        senderThread.join();
      } catch (InterruptedException e) {
        // The caller keeps its interrupt status, so its own cancellation still holds.
        Thread.currentThread().interrupt();
      }
  }
}
