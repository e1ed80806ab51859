package he;

/**
 * Receives the result of a suspended computation.
 */
public interface Continuation2 {

    /**
     * Context of the suspended computation this continuation resumes.
     */
    CoroutineContext getContext();

    /**
     * Passes the result, either a value or a failure, to the suspended computation.
     */
    void resumeWith(Object result);
}
