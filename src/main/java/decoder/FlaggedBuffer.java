package decoder;

/**
 * Holds a flaggable data.
 */
@SuppressWarnings("ConstantConditions")
public abstract class FlaggedBuffer {

    /**
     * Flags describing the current media.
     */
    @SuppressWarnings("WeakerAccess")
    public int flags;

    /** Clears all buffer flags. */
    public void clearFlags() {
        flags = 0;
    }

    /**
     * Returns whether a flag is set.
     *
     * @param flag The flag.
     * @return Whether the flag is set.
     */
    public final boolean containsFlag(int flag) {
        // Every bit of flag must be set. A flag of 0 always returns true.
        return (flags & flag) == flag;
    }

    /**
     * Adds the given flags to the current ones.
     */
    public final void setFlags(int addedFlag) {
        // OR only adds bits; clearFlags is the only way to drop them.
        flags = addedFlag | flags;
    }

    /** Returns whether the decode-only flag (the sign bit) is set. */
    public final boolean isDecodeOnly() {
        return containsFlag(Integer.MIN_VALUE);
    }

    /** Returns whether the end-of-stream flag is set. */
    public final boolean isEndOfStream() {
        return containsFlag(4);
    }


}
