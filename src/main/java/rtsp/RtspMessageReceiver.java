package rtsp;

import collect.LineList;
import loader.TaskLoader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Reads RTSP messages from a stream and hands each one's lines to the channel's listener. */
public final class RtspMessageReceiver implements TaskLoader.Loadable {

    private static final String CONTENT_LENGTH = "content-length:";

    private final RtspMessageChannel channel;
    private final DataInputStream in;
    private volatile boolean canceled;

    public RtspMessageReceiver(RtspMessageChannel channel, InputStream in) {
        this.channel = channel;
        this.in = new DataInputStream(new BufferedInputStream(in));
    }

    @Override
    public void load() throws IOException {
        try {
            List<String> lines;
            while ((lines = readMessage()) != null && !canceled) {
                channel.listener.onMessageReceived(lines);
            }
        } catch (IOException e) {
            // Closing the socket after cancelLoad is what unblocks a read; that is an end, not an error.
            if (!canceled) {
                throw e;
            }
        }
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    /** Returns the header lines plus the body, if any, as the last line; null at end of stream. */
    private List<String> readMessage() throws IOException {
        LineList lines = new LineList();
        int length = 0;
        String line;
        while ((line = readLine()) != null && !line.isEmpty()) {
            lines.add(line);
            if (line.regionMatches(true, 0, CONTENT_LENGTH, 0, CONTENT_LENGTH.length())) {
                length = Integer.parseInt(line.substring(CONTENT_LENGTH.length()).trim());
            }
        }
        if (line == null) {
            return null;
        }
        if (length > 0) {
            byte[] body = new byte[length];
            in.readFully(body);
            lines.add(new String(body, RtspMessageChannel.CHARSET));
        }
        return lines;
    }

    /** Reads a CRLF- or LF-terminated line without its terminator; null at end of stream. */
    private String readLine() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b == -1) {
                return null;
            }
            bytes.write(b);
        }
        String line = bytes.toString(RtspMessageChannel.CHARSET.name());
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }
}
