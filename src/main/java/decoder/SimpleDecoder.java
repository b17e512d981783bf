package decoder;

import java.nio.ByteBuffer;
import java.util.LinkedList;

import com.google.android.exoplayer2.util.Assertions;

import sample.DecodedSample;
import sample.ReleasableSampleOutputBuffer;
import sample.SampleDecoder;
import sample.SampleDecoderException;
import sample.SampleInputBuffer;
import sample.SampleOutputBuffer;

/**
 * Base class for {@link Decoder}s that use their own decode thread.
 *
 * @param <I> The type of input buffer.
 * @param <O> The type of output buffer.
 * @param <E> The type of exception thrown on {@link #decode()} failure.
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked", "ConstantConditions"})
public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends OutputBuffer, E extends Exception>
        implements Decoder<I, O, E> {

    // Buffer pools, queues and flags are shared with decodeThread, and both sides change them
    // under lock.
    public final Thread decodeThread;
    public final Object lock;

    // The available arrays work as stacks: the count is the top, a pop is --count and a push is
    // count++.
    public final I[] availableInputBuffers;
    public final O[] availableOutputBuffers;
    public int availableInputBufferCount;

    public int availableOutputBufferCount;
    public final LinkedList<I> queuedInputBuffers;
    public final LinkedList<O> queuedOutputBuffers;

    public I inputBuffer;
    public E exception;

    public boolean flushed;
    public boolean released;

    public int skippedOutputBufferCount;


    /**
     * @param inputBuffers  An array of nulls that will be used to store references to input buffers.
     * @param outputBuffers An array of nulls that will be used to store references to output buffers.
     */
    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        lock = new Object();
        queuedInputBuffers = new LinkedList<>();
        queuedOutputBuffers = new LinkedList<>();

        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = (I) new SampleInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = (O) new ReleasableSampleOutputBuffer((SampleDecoder) this);
        }
        decodeThread =
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            while (SimpleDecoder.this.decode()) {
                                // Do nothing.
                            }
                        } catch (InterruptedException e) {
                            // An interrupt of the decode thread ends it with an
                            // IllegalStateException.
                            throw new IllegalStateException(e);
                        }
                    }
                };
        // The thread starts inside the constructor, but it blocks in lock.wait until input is
        // queued.
        decodeThread.start();
    }

    @Override
    public I dequeueInputBuffer() {
        synchronized (lock) {
            maybeThrowException();
            // Only one input buffer may be out at a time; dequeuing again before queueing it
            // fails.
            Assertions.checkState(inputBuffer == null);
            inputBuffer =
                    availableInputBufferCount == 0 ? null : availableInputBuffers[--availableInputBufferCount];
            return inputBuffer;
        }
    }

    @Override
    public void queueInputBuffer(I inputBuffer) {
        synchronized (lock) {
            maybeThrowException();
            // The caller must hand back the exact buffer it dequeued.
            Assertions.checkArgument(inputBuffer == this.inputBuffer);
            queuedInputBuffers.addLast(inputBuffer);
            maybeNotifyDecodeLoop();
            this.inputBuffer = null;
        }
    }

    @Override
    public O dequeueOutputBuffer() {
        synchronized (lock) {
            maybeThrowException();
            return queuedOutputBuffers.isEmpty() ? null : queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // The decode thread may be mid-decode outside the lock. This flag makes it discard
            // that output and pass reset to the next decode.
            flushed = true;
            skippedOutputBufferCount = 0;
            if (inputBuffer != null) {
                releaseInputBuffer(inputBuffer);
                inputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                releaseInputBuffer(queuedInputBuffers.removeFirst());
            }
            // Output buffers the caller already holds are not reclaimed here; the caller still
            // releases them.
            while (!queuedOutputBuffers.isEmpty()) {
                releaseOutputBuffer(queuedOutputBuffers.removeFirst());
            }
        }
    }

    @Override
    public void release() {
        synchronized (lock) {
            // The flag is set and the thread notified under lock. The join happens outside the
            // lock, because the decode thread needs the lock to see the flag and exit.
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // If interrupted, the interrupt status is restored and the method returns without
            // waiting for the thread.
            Thread.currentThread().interrupt();
        }
    }

    public final void releaseOutputBuffer(O buffer) {
        buffer.clearFlags();
        // Each buffer must be released once. An extra release pushes past the array length and
        // throws.
        availableOutputBuffers[availableOutputBufferCount++] = buffer;
    }

    /**
     * Releases an input buffer back to the available buffers.
     *
     * @param buffer The buffer being released.
     */
    public final void releaseInputBuffer(I buffer) {
        buffer.clearFlags();
        availableInputBuffers[availableInputBufferCount++] = buffer;
    }

    /**
     * Throws the decoders current {@link #exception} if it's not null.
     *
     * @throws E The current {@link #exception}.
     */
    public final void maybeThrowException() {
        if (exception != null) {
            // sneakyThrow rethrows the stored E without declaring it as a checked exception.
            throw SimpleDecoder.<RuntimeException>sneakyThrow(exception);
        }
    }

    public final void maybeNotifyDecodeLoop() {
        // Uses the same condition as canDecodeBuffer, so the thread is woken only when it can make
        // progress.
        boolean decodeOnlyNotify = !queuedInputBuffers.isEmpty()
                && availableOutputBufferCount > 0;
        if (decodeOnlyNotify) {
            lock.notify();
        }
    }

    /**
     * Decodes the result of a dequeued input buffer.
     * <p>
     * The method first waits for an input and an output buffer to become available, decodes the data
     * into the output buffer, adds it to the queue of decoded output buffers. The input and
     * output buffers will be returned to their respective queues of available buffers.
     *
     * @return True when decoder thread should continue, false if it should stop.
     * @throws InterruptedException If the current thread is interrupted.
     */
    public final boolean decode() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean reset;
        synchronized (lock) {
            // The loop re-checks after every wake-up, including spurious ones.
            while (!released && !canDecodeBuffer()) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = queuedInputBuffers.removeFirst();
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // reset is read and cleared under lock, so a flush is reported to exactly one decode
            // call.
            reset = flushed;
            flushed = false;
        }
        // End-of-stream input is not decoded; the output only carries the end-of-stream flag.
        if (inputBuffer.isEndOfStream()) {
            outputBuffer.setFlags(4);
        } else {
            if (inputBuffer.isDecodeOnly()) {
                outputBuffer.setFlags(Integer.MIN_VALUE);
            }
            SampleDecoder sampleDecoder = (SampleDecoder) this;
            SampleInputBuffer sampleInput = (SampleInputBuffer) inputBuffer;
            SampleOutputBuffer sampleOutput = (SampleOutputBuffer) outputBuffer;
            SampleDecoderException error;
            try {
                ByteBuffer data = sampleInput.data;
                // data.array() needs a heap buffer, and a direct buffer throws here. Bytes
                // 0..limit are passed.
                DecodedSample sample = sampleDecoder.decodeSample(data.array(), data.limit(), reset);
                long timeUs = sampleInput.timeUs;
                long offsetUs = sampleInput.offsetUs;
                sampleOutput.timeUs = timeUs;
                sampleOutput.sample = sample;
                // Long.MAX_VALUE marks an unset offset. For example, timeUs 5000 with offset MAX
                // gives offsetUs 5000.
                sampleOutput.offsetUs = offsetUs != Long.MAX_VALUE ? offsetUs : timeUs;
                // Clear the decode-only flag.
                sampleOutput.flags &= 0x7fffffff;
                error = null;
            } catch (SampleDecoderException e) {
                error = e;
            }
            // A stored exception stops the loop, and every later dequeue or queue call rethrows
            // it.
            exception = (E) error;
            if (exception != null) {
                synchronized (lock) {
                    return false;
                }
            }
        }
        synchronized (lock) {
            // If a flush happened during decode, this output is stale and goes back to the pool.
            if (flushed) {
                releaseOutputBuffer(outputBuffer);
            } else if (outputBuffer.isDecodeOnly()) {
                skippedOutputBufferCount++;
                releaseOutputBuffer(outputBuffer);
            } else {
                skippedOutputBufferCount = 0;
                queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input buffer returns to the pool on every path that reaches here.
            releaseInputBuffer(inputBuffer);
        }
        return true;
    }

    /**
     * For an input and an output buffers we require that the input buffer is filled with data and
     * that there exists an available output buffer.
     *
     * @return True when we can decode an input buffer into an output buffer, false otherwise.
     */
    private boolean canDecodeBuffer() {
        return !queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
