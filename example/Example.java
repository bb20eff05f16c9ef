// Example: logging to the log window, feedback.log and debug.log, and an OmeaEnvironment whose
// objects are drawn in a list. Run it as the README says.
import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

import palio.application.log.CommonsLogger;
import palio.application.log.LogFrame;
import palio.application.session.CommonSession;
import palio.application.session.OmeaEnvironment;
import palio.application.session.OmeaType;
import torn.omea.framework.core.OmeaObjectId;
import torn.omea.framework.core.OmeaPool;
import torn.omea.framework.meta.ContextMetaData;
import torn.omea.gui.models.presentation.AbstractPresentation;
import torn.omea.net.Client;

public class Example {
	// A type titles its own objects from their key
	static class Kind extends OmeaType {
		Kind(OmeaEnvironment environment, String type) {
			super(environment, type);
		}

		public AbstractPresentation<OmeaObjectId> cachedPresentationForList() {
			return new AbstractPresentation<OmeaObjectId>() {
				public String getTitle(OmeaObjectId id) {
					// The title is given only when the id's pool id equals this type's id. For
					// example, (pages, 1) under the Kind "page" gives "page 1", and under the Kind
					// "user" it gives null, which leaves the id untitled by that type.
					return id.getPool().getId().equals(type()) ? type() + " " + id.getKey() : null;
				}

				public Icon getIcon(OmeaObjectId id) {
					// No icon is drawn for any object of these types.
					return null;
				}
			};
		}
	}

	public static void main(String[] args) {
		// Runs before any logger is fetched. No home property is set here, so
		// Home.getHomeDirectory falls back to ".".
		CommonsLogger.initialize();
		CommonsLogger.getLogger("palio.application.example").info("Example started");
		CommonsLogger.getFeedbackLogger().info("Feedback from the example");

		// The pool ids "page" and "user" must match the type strings passed to Kind on the next
		// lines, because getTitle compares the two.
		OmeaPool pages = new OmeaPool("page"), users = new OmeaPool("user");
		OmeaEnvironment<Kind, CommonSession> environment = new OmeaEnvironment<Kind, CommonSession>(
				new ContextMetaData(pages, users), "example", new CommonSession());
		// The OmeaType constructor registers the new type in the environment, so the object need
		// not be kept.
		new Kind(environment, "page");
		new Kind(environment, "user");
		// Per the environment test, isConnected turns true after this call, and a later disconnect
		// and connect keep the same contexts.
		environment.connect(new Client());

		// getInstance only creates the frame, so it has to be shown here.
		LogFrame.getInstance().setVisible(true);
		// Keys may be Integer or String, because getTitle only concatenates them; for example
		// ("user", "anna") is titled "user anna".
		JList list = new JList(new OmeaObjectId[] { new OmeaObjectId(pages, 1), new OmeaObjectId(pages, 2),
				new OmeaObjectId(users, "anna"), new OmeaObjectId(users, "jan") });
		list.setCellRenderer(environment.cachedGlobalListRenderer());
		JFrame frame = new JFrame("Example");
		frame.add(new JScrollPane(list));
		// Per the environment test, createLabelForElement gives null for an id whose pool has no
		// registered type; "user" has one here.
		frame.add(environment.createLabelForElement(new OmeaObjectId(users, "anna")), BorderLayout.SOUTH);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
