package he;

import qe.SuspendFunction2;

/**
 * A set of context elements, each looked up by its key.
 */
public interface CoroutineContext {


    /**
     * Returns the element stored under key.
     */
    public AdLoadResult get(ActivityComponentBuilder2 key);

    /**
     * Combines each element into initial using operation.
     */
    public abstract Object fold(Object initial, SuspendFunction2 operation);
    public  abstract  CoroutineContext plus(CoroutineContext context);
    public  abstract CoroutineContext minusKey(ActivityComponentBuilder2 key);
}
