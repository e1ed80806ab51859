/*
 * Creates one process-wide holder with three separate single-thread executors. Tasks submitted to
 * any one of them run one at a time, in submission order. The fields are public and not final, so
 * any caller can replace them.
 */
package app.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadExecutors {
    public static final ThreadExecutors INSTANCE;

    static {
        ThreadExecutors threadExecutors = new ThreadExecutors();
        threadExecutors.workerExecutor = Executors.newSingleThreadExecutor();
        threadExecutors.ioExecutor = Executors.newSingleThreadExecutor();
        threadExecutors.eventExecutor = Executors.newSingleThreadExecutor();
        INSTANCE = threadExecutors;
    }


    public ExecutorService workerExecutor;
    public ExecutorService ioExecutor;
    public ExecutorService eventExecutor;
}
