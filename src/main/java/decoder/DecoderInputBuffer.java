package decoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds input for a {@link Decoder}.
 */
@SuppressWarnings("ConstantConditions")
public class DecoderInputBuffer extends FlaggedBuffer {

    /**
     * The buffer's data, or {@code null} if no data has been set.
     */
    public ByteBuffer data;

    /**
     * The time at which the data should be presented.
     */
    public long timeUs;


    /**
     * Each input buffer owns its crypto holder, so buffers can be reused without sharing it.
     */
    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();

    /**
     * The buffer replacement mode.
     */
    public final int bufferReplacementMode;


    @Override
    public void clearFlags() {
        // ByteBuffer.clear resets position and limit but keeps capacity, so a reused buffer is not
        // reallocated.
        super.clearFlags();
        if (data != null) {
            data.clear();
        }
    }

    /**
     * @param bufferReplacementMode The buffer replacement mode.
     */
    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;


    }


    /**
     * Ensures that {@link #data} is a {@link ByteBuffer} with sufficient space to write
     * {@code length} more bytes into it, reallocating the buffer if not.
     *
     * <p>If {@link #data} is null then it will be replaced with a buffer of sufficient size.
     *
     * <p>If {@link #data} is non-null then its contents are maintained, but the data is copied
     * into a new buffer in the case that reallocation is necessary. After calling this method,
     * {@link Buffer#position()} of {@link #data} will indicate the write position, which may have
     * increased.
     *
     * @param length The length for which space should be ensured.
     */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = createBuffer(length);
            return;
        }

        // Check whether the current buffer is sufficient.
        int capacity = data.capacity();
        int position = data.position();
        // For example, position 10 and length 20 require 30 bytes. A capacity of 32 keeps the
        // buffer; a capacity of 25 reallocates to exactly 30, with no extra headroom.
        int requiredCapacity = position + length;
        if (capacity >= requiredCapacity) {
            return;
        }

        // Allocate a new buffer and copy the data into it.
        ByteBuffer newData = createBuffer(requiredCapacity);
        if (position > 0) {
            // Only bytes 0..position are copied. newData ends with position equal to the old
            // position, so writing continues where it left off.
            data.position(0);
            data.limit(position);
            newData.put(data);
        }
        data = newData;
    }

    public final ByteBuffer createBuffer(int capacity) {
        // Mode 1 allocates heap buffers, mode 2 direct buffers; any other mode forbids reallocation.
        switch (bufferReplacementMode) {
            case 1:
                return ByteBuffer.allocate(capacity);
            case 2:
                return ByteBuffer.allocateDirect(capacity);
            default:
                // Any mode other than 1 or 2 throws, even when data is null, so such buffers can
                // never be allocated here.
                int currentCapacity = (data == null) ? 0 : data.capacity();
                throw new IllegalStateException("Buffer too small (" + currentCapacity + " < "
                        + capacity + ")");
        }
    }

}
