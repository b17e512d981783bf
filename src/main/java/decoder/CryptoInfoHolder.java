package decoder;

import android.annotation.TargetApi;
import android.media.MediaCodec;

import com.google.android.exoplayer2.util.Util;

/**
 * Holds encryption information for a decodable sample.
 */
@SuppressWarnings("ConstantConditions")
public final class CryptoInfoHolder {

    /**
     * The encryption mode applied for the sample.
     */
    public int mode;

    /**
     * The encryption key.
     */
    public byte[] key;

    /**
     * The encryption IV.
     */
    public byte[] iv;

    /**
     * The number of subSamples that make up the sample.
     */
    public int numSubSamples;

    /**
     * The number of leading unencrypted bytes in each sub-sample.
     */
    public int[] numBytesOfClearData;

    /**
     * The number of trailing encrypted bytes in each sub-sample.
     */
    public int[] numBytesOfEncryptedData;

    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    public final CryptoInfoHolder.PatternHolder patternHolder;

    public CryptoInfoHolder() {
        // frameworkCryptoInfo is null below SDK 16, so callers must check it before use.
        frameworkCryptoInfo = Util.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
        // patternHolder wraps frameworkCryptoInfo, so it is built second. It is null below SDK 24,
        // and on 24 and above both fields are non-null.
        patternHolder = Util.SDK_INT >= 24 ? new CryptoInfoHolder.PatternHolder(frameworkCryptoInfo) : null;
    }

    @TargetApi(24)
    public static final class PatternHolder {

        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // The pattern starts at 0, 0 until a caller sets real values.
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

    }
}
