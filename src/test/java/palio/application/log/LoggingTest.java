/*
 * Checks logging in one JVM run. The class setup points the home property at a fresh temporary
 * directory and sets debug to yes before CommonsLogger.initialize runs. The tests then read
 * feedback.log and debug.log from that directory, and the log frame's text area.
 */
package palio.application.log;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import torn.omea.utils.OmeaLogger;

// initialize() runs once in a JVM, so every logging check is here
public class LoggingTest {
	private static File home;

	@BeforeClass
	public static void initialize() throws Exception {
		home = Files.createTempDirectory("home").toFile();
		// Set before initialize, so the log files that read() opens are in the temporary
		// directory.
		System.setProperty("home", home.getPath());
		System.setProperty("debug", "yes");
		CommonsLogger.initialize();
		System.gc();
	}

	private static String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(home, file).toPath()), "UTF-8");
	}

	/**
	 * Searches nested containers depth first and returns the first JTextArea it finds, or null if
	 * there is none.
	 */
	private static JTextArea textArea(Container container) {
		for (Component component : container.getComponents()) {
			JTextArea found = component instanceof JTextArea ? (JTextArea) component
					: component instanceof Container ? textArea((Container) component) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void feedbackGoesToFeedbackLogWithBundleText() throws Exception {
		// The message is a key. The assertions expect feedback.log to hold its bundle text and not
		// the key itself.
		CommonsLogger.getFeedbackLogger().log(Level.INFO, "debug-logs-initialization");
		String log = read("feedback.log");
		assertTrue(log, log.contains("The debug log could not be opened."));
		assertFalse(log.contains("debug-logs-initialization"));
	}

	@Test
	public void applicationAndOmeaRecordsGoToLogFrameAndDebugLog() throws Exception {
		// A FINE record is expected in both outputs while debug is set to yes.
		CommonsLogger.getLogger("palio.application.test").fine("application record");
		OmeaLogger.getLogger("torn.omea.test").info("omea record");
		Logger.getLogger("other.test").info("other record");
		// Waiting on an empty task lets the appends that LogFrame's handler queued with
		// invokeLater run first, so the text area holds the records.
		SwingUtilities.invokeAndWait(() -> {});
		String shown = textArea(LogFrame.getInstance()).getText();
		String debug = read("debug.log");
		for (String text : new String[] { shown, debug }) {
			assertTrue(text, text.contains("application record"));
			assertTrue(text, text.contains("omea record"));
		}
		// A logger outside the palio.application and torn.omea names must not reach the frame.
		assertFalse(shown.contains("other record"));
	}
}
