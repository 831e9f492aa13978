/*
 * Stand-in for the public NTP time servers that the app's clock check asks
 * (DataChangeViewModel -> MyRepository.getTimeFromNTPServer): answers NTP client requests on
 * 127.0.0.1, port 123 (the port the app's NTP client always uses), with this machine's clock.
 * Started and stopped with BackendServer.
 */
package backend;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

final class TimeServer {
    /** Seconds from the NTP epoch (1900) to the Unix epoch (1970). */
    private static final long EPOCH_OFFSET = 2208988800L;

    private final DatagramSocket socket;

    TimeServer(int port) throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::serve, "ntp-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private void serve() {
        byte[] in = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(in, in.length);
                socket.receive(request);
                long received = System.currentTimeMillis();
                ByteBuffer out = ByteBuffer.allocate(48);
                out.put((byte) ((in[0] & 0x38) | 4)); // leap 0, the client's version, mode 4 (server)
                out.put((byte) 1).put((byte) 4).put((byte) -20); // stratum 1, poll, precision
                out.putInt(0).putInt(0).put("LOCL".getBytes()); // root delay, dispersion, reference id
                out.putLong(timestamp(received)); // reference
                out.put(in, 40, 8); // originate = the client's transmit time
                out.putLong(timestamp(received)); // receive
                out.putLong(timestamp(System.currentTimeMillis())); // transmit
                socket.send(new DatagramPacket(out.array(), 48, request.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop(), or one bad packet: go on while open
            }
        }
    }

    private static long timestamp(long millis) {
        long seconds = millis / 1000 + EPOCH_OFFSET;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        return seconds << 32 | fraction;
    }

    void stop() {
        socket.close();
    }
}
