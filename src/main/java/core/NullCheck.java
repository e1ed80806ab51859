package core;

/**
 * The outcome of one of the SDK's database jobs, boxed as the job's result: Unit when done, null when
 * there was no database, or a kotlin.Result.Failure holding the error.
 */
public final class NullCheck {
    public final Object value;

    public NullCheck(Object value) {
        this.value = value;
    }

    /**
     * Only a kotlin.Result.Failure counts; null (no database) and Unit are not failures.
     */
    public boolean isFailure() {
        return value instanceof kotlin.Result.Failure;
    }
}
