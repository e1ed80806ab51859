package he;

import kotlin.jvm.functions.Function2;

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
    public abstract Object fold(Object initial, Function2 operation);
    public  abstract  CoroutineContext plus(CoroutineContext context);
    public  abstract CoroutineContext minusKey(ActivityComponentBuilder2 key);
}
