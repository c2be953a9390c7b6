// Stand-in for android.arch.core:runtime 1.1.1, which no registry serves here:
// the disk I/O pool and the main thread that Room and LiveData post to.
package android.arch.core.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the library's ArchTaskExecutor, this one has no setDelegate, so its disk pool and
 * main-thread handler cannot be swapped for test executors.
 */
public class ArchTaskExecutor {

    private static volatile ArchTaskExecutor instance;

    private final ExecutorService diskIO = Executors.newFixedThreadPool(2);
    private final Executor ioThreadExecutor = this::executeOnDiskIO;
    private volatile Handler mainHandler;

    public static ArchTaskExecutor getInstance() {
        if (instance == null) {
            synchronized (ArchTaskExecutor.class) {
                if (instance == null) {
                    instance = new ArchTaskExecutor();
                }
            }
        }
        return instance;
    }

    public static Executor getIOThreadExecutor() {
        return getInstance().ioThreadExecutor;
    }

    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
