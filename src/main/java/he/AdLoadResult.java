package he;

/**
 * A single element of a context, identified by its key.
 */
public interface AdLoadResult extends CoroutineContext {
    /**
     * Key that identifies this element within a context.
     */
    ActivityComponentBuilder2 getKey();
}
