/*
 * Checks RtspMessageChannel over a real loopback TCP connection. `setUp` binds a server on a free
 * port, opens the channel on a client socket and keeps the accepted socket as the peer the test
 * reads and writes. The listener runs on the channel's own threads and pushes each callback into a
 * blocking queue, so the test thread waits on it with timeouts. The cases cover CRLF framing out,
 * Content-Length bodies in, failure reports after a reset, and repeated close.
 */
package rtsp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import collect.LineList;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import listener.MessageListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtspMessageChannelTest {

    /**
     * Each callback adds one item of a distinct shape: the received line list, a "send failed: "
     * string with the message, or "receive failed". Polling therefore checks both the kind of
     * event and its order.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private ServerSocket server;
    private Socket peer;
    private RtspMessageChannel channel;

    @Before
    public void setUp() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        channel = new RtspMessageChannel(new MessageListener() {
            @Override
            public void onMessageReceived(List<String> lines) {
                events.add(lines);
            }

            @Override
            public void onSendingFailed(List<String> message, Exception e) {
                events.add("send failed: " + message);
            }

            @Override
            public void onReceivingFailed(Exception e) {
                events.add("receive failed");
            }
        });
        // The client connects before `accept` runs; the connection waits in the backlog of one, so
        // accepting afterwards still succeeds.
        channel.open(new Socket(server.getInetAddress(), server.getLocalPort()));
        peer = server.accept();
        // With a 5 s read timeout, a message the channel never writes fails the test instead of
        // hanging it.
        peer.setSoTimeout(5000);
    }

    @After
    public void tearDown() throws IOException {
        channel.close();
        peer.close();
        server.close();
    }

    @Test
    public void sendsCrlfMessagesAndReceivesRepliesWithBodies() throws Exception {
        channel.send(new LineList(RtspMessageUtil.METHOD_OPTIONS + " rtsp://h/ RTSP/1.0", "CSeq: 1"));
        String expected = "OPTIONS rtsp://h/ RTSP/1.0\r\nCSeq: 1\r\n\r\n";
        // Using `expected.length()` as the byte count works only because the expected text is
        // ASCII.
        byte[] sent = new byte[expected.length()];
        new DataInputStream(peer.getInputStream()).readFully(sent);
        assertEquals(expected, new String(sent, UTF_8));

        // The body length counts bytes (é is two); the next message follows the body directly.
        peer.getOutputStream().write(("RTSP/1.0 200 OK\r\ncontent-LENGTH: 6\nCSeq: 1\r\n\r\nh\u00e9llo"
                + "RTSP/1.0 200 OK\r\nCSeq: 2\r\n\r\n").getBytes(UTF_8));
        // The reply comes back as its header lines followed by the body as the last element. The
        // mixed-case header name and the header ended by a bare LF still parse, and the second
        // reply starts right after the 6 body bytes.
        assertEquals(Arrays.asList("RTSP/1.0 200 OK", "content-LENGTH: 6", "CSeq: 1", "h\u00e9llo"),
                events.poll(5, SECONDS));
        assertEquals(Arrays.asList("RTSP/1.0 200 OK", "CSeq: 2"), events.poll(5, SECONDS));
    }

    @Test
    public void reportsReadAndWriteFailuresAfterPeerReset() throws Exception {
        // With SO_LINGER at 0, close sends a TCP reset instead of a normal end of stream. The
        // channel's read therefore fails with an exception and reports "receive failed" rather
        // than seeing EOF.
        peer.setSoLinger(true, 0);
        peer.close();
        assertEquals("receive failed", events.poll(5, SECONDS));
        // After the reset, the write fails too. The failure carries the message lines, which print
        // as the list "[x]".
        channel.send(new LineList("x"));
        assertEquals("send failed: [x]", events.poll(5, SECONDS));
    }

    @Test
    public void closeEndsEverythingQuietlyAndOnlyOnce() throws Exception {
        channel.close();
        // The second close must do nothing and throw nothing; `tearDown` then closes a third time.
        channel.close();
        // Reading -1 at the peer shows the channel closed its socket on the first close.
        assertEquals(-1, peer.getInputStream().read());
        assertFalse(channel.sender.senderThread.isAlive());
        // The 300 ms wait checks that closing raises no send or receive failure callback.
        assertNull(events.poll(300, MILLISECONDS));
    }
}
