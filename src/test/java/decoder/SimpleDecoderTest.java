/*
 * Tests a sample decoder base class that runs decodeSample on its own thread. A test takes input
 * buffers from the decoder's pool, fills and queues them, then polls for output buffers.
 * TextDecoder turns the bytes back into text. It uses two semaphores so a "slow" sample can be
 * held mid-decode while the test calls flush, and a "bad" sample makes it throw so the error path
 * can be checked. Fields written on the decode thread are volatile so the test thread reads their
 * latest values.
 */
package decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sample.DecodedSample;
import sample.SampleDecoder;
import sample.SampleDecoderException;
import sample.SampleInputBuffer;
import sample.SampleOutputBuffer;

@RunWith(RobolectricTestRunner.class)
public class SimpleDecoderTest {

    /** Decodes bytes to their text; "bad" fails and "slow" waits for {@code proceed}. */
    static final class TextDecoder extends SampleDecoder {
        final Semaphore started = new Semaphore(0);
        final Semaphore proceed = new Semaphore(0);
        volatile Thread decodingThread;
        volatile boolean lastReset;

        TextDecoder() {
            // Pools of two input and two output buffers bound how many samples can be in flight at
            // once.
            super(new SampleInputBuffer[2], new SampleOutputBuffer[2]);
        }

        @Override
        public DecodedSample decodeSample(byte[] data, int length, boolean reset)
                throws SampleDecoderException {
            String text = new String(data, 0, length, StandardCharsets.UTF_8);
            decodingThread = Thread.currentThread();
            lastReset = reset;
            if (text.equals("bad")) {
                throw new SampleDecoderException("bad sample");
            }
            if (text.equals("slow")) {
                // started tells the test that decoding has begun; the decode thread then blocks on
                // proceed, so flush runs while this sample is still mid-decode.
                started.release();
                proceed.acquireUninterruptibly();
            }
            return new Text(text);
        }
    }

    static final class Text implements DecodedSample {
        final String text;

        Text(String text) {
            this.text = text;
        }
    }

    private final TextDecoder decoder = new TextDecoder();

    @After
    public void release() {
        decoder.release();
    }

    private void queue(String text) {
        SampleInputBuffer input = decoder.dequeueInputBuffer();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Space is ensured before the put; flip then sets the limit to the bytes written and the
        // position to 0, so the decoder reads exactly those bytes.
        input.ensureSpaceForWrite(bytes.length);
        input.data.put(bytes).flip();
        input.offsetUs = Long.MAX_VALUE;
        decoder.queueInputBuffer(input);
    }

    private String next() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 seconds, and returns null if no output arrives,
        // so the assertion fails instead of hanging.
        for (int i = 0; i < 500; i++) {
            SampleOutputBuffer output = decoder.dequeueOutputBuffer();
            if (output != null) {
                return ((Text) output.sample).text;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void decodesQueuedSamplesInOrderOnItsOwnThread() throws Exception {
        queue("a");
        queue("b");
        assertEquals("a", next());
        assertEquals("b", next());
        // The thread that ran decodeSample is the decoder's own decodeThread and not the test
        // thread.
        assertSame(decoder.decodeThread, decoder.decodingThread);
        assertNotSame(Thread.currentThread(), decoder.decodingThread);
    }

    @Test
    public void flushDropsWhatIsQueued() throws Exception {
        queue("slow");
        decoder.started.acquire();
        queue("b");
        // "slow" is held mid-decode and "b" sits queued; the flush drops both, so after proceed
        // the first output is "c", decoded with reset true, and nothing follows it.
        decoder.flush();
        decoder.proceed.release();
        queue("c");
        assertEquals("c", next());
        assertTrue(decoder.lastReset);
        assertNull(decoder.dequeueOutputBuffer());
    }

    @Test
    public void decodeErrorIsThrownByTheNextCall() {
        queue("bad");
        // The exception is raised on the decode thread and only surfaces from a later
        // dequeueOutputBuffer on the test thread; the loop allows about 5 seconds, and finishing
        // it without a throw fails the test.
        assertThrows(SampleDecoderException.class, () -> {
            for (int i = 0; i < 500; i++) {
                decoder.dequeueOutputBuffer();
                Thread.sleep(10);
            }
        });
    }
}
