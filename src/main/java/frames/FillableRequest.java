package frames;

/**
 * The frame and progress values of one request, filled in place by MultiWrapper.fillRequest.
 *
 * @param <T> The type of the start and end values.
 */
public final class FillableRequest<T> {
    /**
     * Until filled, the floats are 0 and the values are null.
     */
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
