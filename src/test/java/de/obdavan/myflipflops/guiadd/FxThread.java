package de.obdavan.myflipflops.guiadd;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.stage.Window;
import javafx.stage.WindowEvent;

/**
 * Starts the JavaFX toolkit once for the tests, runs code on its thread and
 * acts on the dialog that code opens.
 * 
 */
public final class FxThread {

	private static boolean started;

	private FxThread() {
	}

	/**
	 * Runs the callable on the JavaFX thread and returns its result, or throws what it threw.
	 * 
	 */
	public static <T> T call(final Callable<T> callable) throws Exception {
		synchronized (FxThread.class) {
			if (!started) {
				Platform.startup(() -> {});
				// the toolkit stays up when a test closes its last window
				Platform.setImplicitExit(false);
				started = true;
			}
		}
		final CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				result.complete(callable.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		try {
			return result.get(30, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/**
	 * Once the dialog shows, fires its button with the given id.
	 * Call it on the JavaFX thread before the dialog is opened.
	 * 
	 */
	public static void fireLater(final String buttonId) {
		Platform.runLater(() -> ((Button) dialog().getScene().lookup("#" + buttonId)).fire());
	}

	/**
	 * Once the dialog shows, asks it to close, as its close button [X] does.
	 * Call it on the JavaFX thread before the dialog is opened.
	 * 
	 */
	public static void closeLater() {
		Platform.runLater(() -> {
			final Window dialog = dialog();
			dialog.fireEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSE_REQUEST));
		});
	}

	private static Window dialog() {
		return Window.getWindows().stream().filter(w -> w.getScene().lookup("#btnLeft") != null).findFirst().orElseThrow();
	}

}
