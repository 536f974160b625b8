package loader;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs one loadable at a time on its own named thread. */
public final class TaskLoader {

    public interface Loadable {
        void load() throws IOException;

        /** Asks a running load to stop; whatever blocks it must still be unblocked by the caller. */
        void cancelLoad();
    }

    public interface Callback {
        void onLoadCompleted();

        void onLoadError(IOException e);
    }

    private final ExecutorService executor;
    private volatile Loadable current;

    public TaskLoader(String threadName) {
        executor = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
    }

    // Retries are not supported; minRetryCount is ignored.
    public void startLoading(Loadable loadable, Callback callback, int minRetryCount) {
        current = loadable;
        executor.execute(() -> {
            try {
                loadable.load();
                callback.onLoadCompleted();
            } catch (IOException e) {
                callback.onLoadError(e);
            }
        });
    }

    /** Cancels the current load and ends the thread after it, without waiting; then runs afterRelease. */
    public void release(Runnable afterRelease) {
        Loadable loadable = current;
        if (loadable != null) {
            loadable.cancelLoad();
        }
        if (afterRelease != null) {
            executor.execute(afterRelease);
        }
        executor.shutdown();
    }
}
