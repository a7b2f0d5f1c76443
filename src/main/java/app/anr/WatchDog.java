/*
 * Detects a stalled main thread: a background thread posts a flag-setting task to the main looper
 * and checks each second whether it ran. Four consecutive misses call the listener from that
 * background thread, unless a debugger is attached.
 */
package app.anr;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class to detect ANRs by watching the main looper.
 */
public class WatchDog {

	public interface ANRListener {
		@WorkerThread
		void onAnrDetected();
	}
	
	private static final long pollInterval = TimeUnit.SECONDS.toMillis(1);

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Thread watchDogThread;
	/**
	 * Written by the main thread when the probe runs, and cleared by the watchdog before each new
	 * post.
	 */
	private final AtomicBoolean responded = new AtomicBoolean();
	private final Runnable responseRunnable  = new Runnable() {
		@Override public void run() {
			responded.set(true);
		}
	};
	private final ANRListener listener;

	public WatchDog(ANRListener listener) {
		this.watchDogThread = new WatchDogThread();
		this.listener = listener;
	}

	/**
	 * Starts watching the main looper.
	 */
	public void start() {
		try {
			watchDogThread.setName("CR-WatchDog");
		} catch (SecurityException ignored) {
			// naming the thread may be refused; the watchdog runs without the name
		}
		watchDogThread.start();
	}

	@VisibleForTesting
	public void notifyAnr() {
		listener.onAnrDetected();
	}

	private class WatchDogThread extends Thread {

		@Override
		public void run() {
			int noResponseCount = 0;
			while(true) {
				if (isInterrupted()) break;
				// Posts a fresh probe only after the last one was answered; during a stall, the
				// probe already queued is awaited instead.
				if (noResponseCount == 0) {
					responded.set(false);
					mainHandler.post(responseRunnable);
					noResponseCount = 0;
				}
				try {
					Thread.sleep(pollInterval);
				} catch (InterruptedException ignored) {
					break;
				}
				if (!responded.get()) {
					noResponseCount++;
					// Equality makes it fire once per stall: counts 1 to 3 wait, 4 notifies, and 5
					// onward stay silent until the probe runs and the count resets.
					if (noResponseCount == 4 && !Debug.isDebuggerConnected()) {
						notifyAnr();
					}
					continue;
				}
				noResponseCount = 0;
			}
		}
	}
}
