package decoder;

/**
 * A simple interface for decode data.
 *
 * @param <I> The input type.
 * @param <O> The output type.
 * @param <E> The type of exception thrown on error.
 */

public interface Decoder<I, O, E extends Exception> {

    /**
     * Dequeues the next input buffer to be filled, or null if no such buffers are currently
     * available.
     *
     * @return The input buffer, or null if no such buffer exists.
     * @throws E If a decode error has occurred.
     */
    public I dequeueInputBuffer();

    /**
     * Queues an input buffer to be decoded.
     *
     * @param inputBuffer The input buffer that was dequeued. Ownership is transferred back to the
     *     decoder.
     * @throws E If a decode error has occurred.
     */
    public void queueInputBuffer(I inputBuffer);

    /**
     * Dequeues the next decoded output buffer, or null if no such buffers currently exist. The
     * caller must release the returned buffer when it is no longer needed. If the buffer is not
     * released, then it may not be possible to dequeue more output buffers.
     *
     * @return The next decoded output buffer, or null if no such buffers currently exist.
     * @throws E If a decoding error has occurred.
     */
    public O dequeueOutputBuffer();

    /**
     * Flushes the decoder. Ownership of any buffers previously returned by the decoder is
     * transferred back to the Decoder.
     */
    public void flush();

    /** Releases the decoder. Must be called when the decoder is no longer needed. */
    public void release();

}
