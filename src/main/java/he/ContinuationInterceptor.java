package he;

/**
 * A context element type that declares no members of its own.
 */
public interface ContinuationInterceptor extends AdLoadResult {
}
