package palio.application.log;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import palio.application.Home;

import torn.omea.utils.OmeaLogger;

public class CommonsLogger {
	private static boolean initialized = false;
	// LogManager trzyma loggery tylko slabo: te, ktore initialize() konfiguruje, trzymamy tu
	private static final Logger[] configured = { Logger.getLogger("feedback"), Logger.getLogger("palio.application"), OmeaLogger.getLogger("torn.omea") };

	public static void initialize() {
		// Must run exactly once, before any getLogger call, since getLogger asserts initialization
		// (checked only when assertions are enabled).
		assert !initialized;
		initialized = true;
		// Root level is ALL only when the debug system property is "yes"; otherwise INFO.
		Logger.getLogger("").setLevel(DebugLogger.isDebugEnabled() ? Level.ALL : Level.INFO);
		Logger.getLogger("feedback").setLevel(Level.ALL);

		// Instalowanie loggera feedbackowego
		try {
			// If the file cannot be opened, only a warning is logged and the feedback logger stays
			// without a file handler.
			FileHandler handler = new FileHandler(Home.getHomeDirectory() + "/feedback.log");
			handler.setFormatter(new SimpleFormatter());
			Logger.getLogger("feedback").addHandler(handler);
		} catch (IOException e) {
			// This works because the initialized flag was already set above.
			getLogger("palio.application").log(Level.WARNING, "feedback-logs-initialization", e);
		}

		// Instalowanie osobnego LogHandlera, by LogFrame dostawal tylko
		// informacje z loggerow z palio.application i torn.omea, a nie wszyskie
		getLogger("palio.application").addHandler(LogFrame.getInstance().getLogHandler());
		OmeaLogger.getLogger("torn.omea").addHandler(LogFrame.getInstance().getLogHandler());

		// W przypadku debug output instalowanie observerow zapisujacych przy
		// wybranych loggerach informacje do wspolnego pliku debug.log
		DebugLogger.installHandler("palio.application");
		DebugLogger.installHandler("torn.omea");
	}

	public static Logger getLogger(String name) {
		assert initialized;
		// Limited to the palio.application tree so records also reach the LogFrame handler
		// attached to that parent.
		assert name.equals("palio.application") || name.startsWith("palio.application.");
		return Logger.getLogger(name, "palio/application/text/logs");
	}

	public static Logger getFeedbackLogger() {
		assert initialized;
		// As a child of "feedback", this logger's records reach feedback.log through the parent's
		// handler.
		return Logger.getLogger("feedback.palio.application", "palio/application/text/logs");
	}
}
