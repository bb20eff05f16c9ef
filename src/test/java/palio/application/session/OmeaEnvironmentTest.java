/*
 * Tests OmeaEnvironment over two pools, a and b, each of which gets a Type registered before every
 * test. JUnit builds a new instance for each test method, so each test starts with a fresh
 * environment. Type titles an id as its type id followed by the key when the id's pool matches,
 * returns null otherwise, and throws ResultUnavailableException for a null key. The tests cover
 * context identity across reconnects, lookup and replacement of pools and types, the combined
 * presentations and renderers, and labels.
 */
package palio.application.session;

import static org.junit.Assert.*;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

import torn.omea.framework.core.OmeaObjectId;
import torn.omea.framework.core.OmeaPool;
import torn.omea.framework.meta.ContextMetaData;
import torn.omea.gui.models.ResultUnavailableException;
import torn.omea.gui.models.presentation.AbstractPresentation;
import torn.omea.net.Client;

public class OmeaEnvironmentTest {
	/**
	 * One shared icon, so assertSame can prove that a label's icon comes from the presentation.
	 */
	static final Icon ICON = new ImageIcon();

	// Tytul to id typu i klucz; klucz null: wynik niedostepny
	static class Type extends OmeaType {
		Type(OmeaEnvironment environment, String type) {
			super(environment, type);
		}

		public AbstractPresentation<OmeaObjectId> cachedPresentationForList() {
			return new AbstractPresentation<OmeaObjectId>() {
				public String getTitle(OmeaObjectId id) throws ResultUnavailableException {
					if (id.getKey() == null)
						throw new ResultUnavailableException();
					// For example, with type "a" the id (a, 1) gives "a1", while type "b" gives
					// null for it.
					return id.getPool().getId().equals(type()) ? type() + id.getKey() : null;
				}

				public Icon getIcon(OmeaObjectId id) {
					return ICON;
				}
			};
		}
	}

	OmeaPool a = new OmeaPool("a"), b = new OmeaPool("b");
	ContextMetaData metadata = new ContextMetaData(a, b);
	OmeaEnvironment<Type, CommonSession> environment = new OmeaEnvironment<Type, CommonSession>(metadata, "service", new CommonSession());
	Type typeA, typeB;

	@Before
	public void register() {
		typeA = new Type(environment, "a");
		typeB = new Type(environment, "b");
	}

	@Test
	public void connectDisconnectAndReconnectKeepTheContexts() {
		assertFalse(environment.isConnected());
		// Captured before the first connect, so the later assertSame checks prove that connecting,
		// disconnecting and reconnecting keep the same context objects.
		Object context = environment.context(), local = environment.sharedLocalContext();
		environment.connect(new Client());
		assertTrue(environment.isConnected());
		environment.disconnect();
		assertFalse(environment.isConnected());
		environment.connect(new Client());
		assertTrue(environment.isConnected());
		assertSame(context, environment.context());
		assertSame(local, environment.sharedLocalContext());
	}

	@Test
	public void poolsAndTypesAreFoundByIdAndReplaced() {
		assertSame(a, environment.pool("a"));
		// An id that is not in the metadata gives null.
		assertNull(environment.pool("x"));
		assertSame(typeB, environment.getType("b"));
		assertSame(typeB, environment.getType(b));
		// Registering a second type with the id "a" replaces the first one in the lookup by pool
		// a.
		Type second = new Type(environment, "a");
		assertSame(second, environment.getType(a));
	}

	@Test
	public void presentationsAndRenderersTitleObjectsOfBothTypes() throws Exception {
		OmeaObjectId a1 = new OmeaObjectId(a, 1), b2 = new OmeaObjectId(b, 2);
		// Both ids are titled through one presentation built from the types "a" and "b": a1 gives
		// "a1" and b2 gives "b2".
		assertEquals("a1", environment.cachedPresentationForList("a", "b").getTitle(a1));
		assertEquals("b2", environment.cachedPresentationForList("a", "b").getTitle(b2));
		assertEquals("b2", environment.cachedGlobalPresentationForList().getTitle(b2));
		// The list renderer returns a JLabel whose text is the title, "a1".
		JLabel cell = (JLabel) environment.cachedGlobalListRenderer().getListCellRendererComponent(new JList(), a1, 0, false, false);
		assertEquals("a1", cell.getText());
		cell = (JLabel) environment.cachedGlobalTableRenderer().getTableCellRendererComponent(new JTable(), b2, false, false, 0, 0);
		assertEquals("b2", cell.getText());
	}

	@Test
	public void labelShowsTitleOrExceptionAndNeedsAType() {
		JLabel label = (JLabel) environment.createLabelForElement(new OmeaObjectId(b, 2));
		assertEquals("b2", label.getText());
		assertSame(ICON, label.getIcon());
		label = (JLabel) environment.createLabelForElement(new OmeaObjectId(a, null));
		// A null key makes getTitle throw, and the label then shows the exception's toString
		// instead of a title.
		assertEquals(new ResultUnavailableException().toString(), label.getText());
		// Pool "c" has no registered type, so no label is made.
		assertNull(environment.createLabelForElement(new OmeaObjectId(new OmeaPool("c"), 1)));
	}
}
