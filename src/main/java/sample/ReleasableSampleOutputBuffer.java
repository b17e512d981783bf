package sample;

/**
 * A {@link SampleOutputBuffer} that goes back to the decoder that made it.
 */
public final class ReleasableSampleOutputBuffer extends SampleOutputBuffer {

    public final SampleDecoder owner;

    public ReleasableSampleOutputBuffer(SampleDecoder owner) {
        this.owner = owner;
    }

    /** Returns this buffer to its decoder, which may then decode into it again. */
    public void release() {
        // The release and the wake-up happen under the owner's lock, in that order, so a woken
        // decode loop finds this buffer already free.
        synchronized (owner.lock) {
            owner.releaseOutputBuffer(this);
            owner.maybeNotifyDecodeLoop();
        }
    }
}
