/*
 * Runs a recording SwingWorker subclass on the calling thread and checks the callbacks it queues
 * after work() succeeds, throws, or calls interrupt(). Calling run() directly rather than starting
 * a thread keeps the test synchronous, and an empty invokeAndWait then waits until every callback
 * posted to the event queue has run.
 */
package esac.archive.absi.interfaces.cl.uiskeleton.controller.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The worker's callbacks after a good, a throwing and an interrupted work().
 */
public class SwingWorkerTest {

	/** A worker that records its callbacks; work() fails or interrupts itself as asked. */
	private static class RecordingWorker extends SwingWorker {

		/**
		 * Callback names in the order they ran on the event thread.
		 */
		private final List calls = new ArrayList();
		private final boolean fail;
		private final boolean interrupt;

		RecordingWorker(boolean fail, boolean interrupt) {
			this.fail = fail;
			this.interrupt = interrupt;
		}

		public void work() throws Exception {
			if (interrupt) {
				// After this call the tests expect neither update nor showError, while finish must
				// still run.
				interrupt();
			}
			if (fail) {
				throw new Exception("failed");
			}
		}

		public void update() {
			calls.add("update");
		}

		public void showError(Exception e) {
			calls.add("showError " + e.getMessage());
		}

		public void finish() {
			calls.add("finish");
		}

		/** Runs the worker here and waits for the callbacks it queued. */
		List runAndWait() throws Exception {
			// run() is called directly, so work() runs on this thread before the callbacks are
			// queued.
			run();
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
			return calls;
		}
	}

	@Test
	public void updatesThenFinishesAfterGoodWork() throws Exception {
		assertEquals(Arrays.asList(new String[] { "update", "finish" }), new RecordingWorker(false, false).runAndWait());
	}

	@Test
	public void showsTheErrorThenFinishesAfterFailedWork() throws Exception {
		List calls = new RecordingWorker(true, false).runAndWait();
		// Only the first two calls are checked, in order: the error with its message, then finish.
		assertEquals(Arrays.asList(new String[] { "showError failed", "finish" }), calls.subList(0, 2));
		assertFalse(calls.contains("update"));
	}

	@Test
	public void neitherUpdatesNorShowsErrorsAfterInterrupt() throws Exception {
		List calls = new RecordingWorker(false, true).runAndWait();
		assertFalse(calls.contains("update"));
		assertTrue(calls.contains("finish"));
		// Failing after interrupting must not show the error either.
		calls = new RecordingWorker(true, true).runAndWait();
		assertFalse(calls.contains("showError failed"));
	}
}
