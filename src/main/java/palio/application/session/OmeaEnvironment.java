/*
 * Holds one service connection and a lazily built chain of contexts over it: a ConnectableContext
 * wrapped in an ObjectCacheContext, then a QueryOptimalizationContext, and finally one shared
 * BOLikeContext on top. It also keeps a registry of types keyed by type id, from which it builds
 * list presentations, Swing renderers and labels for objects. connect() and context() reuse the
 * same connector, so a context created before connecting still sees the later connection. The
 * global presentation and renderers are cached on first use, so types should be registered before
 * any of them is requested.
 */
package palio.application.session;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

import palio.application.util.BOLikeContext;

import torn.omea.framework.cache.ConnectableContext;
import torn.omea.framework.cache.ObjectCacheContext;
import torn.omea.framework.cache.QueryOptimalizationContext;
import torn.omea.framework.core.OmeaContext;
import torn.omea.framework.core.OmeaObjectId;
import torn.omea.framework.core.OmeaPool;
import torn.omea.framework.meta.ContextMetaData;
import torn.omea.framework.net.OmeaServiceClient;
import torn.omea.gui.models.ResultUnavailableException;
import torn.omea.gui.models.presentation.AbstractPresentation;
import torn.omea.gui.models.presentation.CompoundPresentation;
import torn.omea.gui.models.presentation.ObjectPresentation;
import torn.omea.gui.swing.SwingModels;
import torn.omea.net.Client;

public class OmeaEnvironment<TYPE extends OmeaType, SESSION extends CommonSession>
{
	private final String omeaService;
	private final ContextMetaData metadata;
	protected final SESSION session;
	private ConnectableContext connector = null;
	private QueryOptimalizationContext serverContext = null;
	private BOLikeContext localContext = null;

	public SESSION getSession() {
		return session;
	}

	public OmeaEnvironment(ContextMetaData metadata, String omeaService, SESSION session) {
		this.omeaService = omeaService;
		this.metadata = metadata;
		this.session = session;
	}

	public void connect(Client client) {
		// getConnector() creates the connector on first use, so calling connect before any
		// context() call still sets up the same connector that the contexts use.
		getConnector().connect(new OmeaServiceClient(client, omeaService, metadata));
	}

	public void disconnect() {
		// Does nothing if no connector has been created yet.
		if (connector != null) {
			connector.disconnect();
		}
	}

	public ContextMetaData getMetaData() {
		return metadata;
	}

	private ConnectableContext getConnector() {
		if (connector == null) {
			connector = new ConnectableContext(metadata);
		}
		return connector;
	}

	public OmeaContext context() {
		if (serverContext == null) {
			// The cache and query-optimisation layers sit over the same connector that connect()
			// attaches to.
			serverContext = new QueryOptimalizationContext(new ObjectCacheContext(getConnector()));
		}
		return serverContext;
	}

	public BOLikeContext sharedLocalContext() {
		if (localContext == null) {
			localContext = new BOLikeContext(context());
		}
		return localContext;
	}

	public boolean isConnected() {
		// Reports false without creating a connector, unlike getConnector().
		return connector != null && connector.isConnected();
	}

	public OmeaPool pool(String poolId) {
		return metadata.getPool(poolId);
	}

	public ObjectPresentation<OmeaObjectId> cachedPresentationForList(String... typeIds) {

		ObjectPresentation[] presentations = new ObjectPresentation[typeIds.length];

		for (int i=0, length=presentations.length; i<length; i++) {
			// Each id must already be registered; the compound presentation keeps the order of
			// typeIds.
			presentations[i] = typeMap.get(typeIds[i]).cachedPresentationForList();
		}

		return new CompoundPresentation(presentations);

	}

	private ListCellRenderer cachedGlobalListRenderer = null;

	private TableCellRenderer cachedGlobalTableRenderer = null;

	public ListCellRenderer cachedGlobalListRenderer() {

		if (cachedGlobalListRenderer == null) {
			// Built once from the global presentation, so types registered later never appear in
			// this renderer.
			cachedGlobalListRenderer = SwingModels.createListRenderer(cachedGlobalPresentationForList());
		}

		return cachedGlobalListRenderer;
	}

	public TableCellRenderer cachedGlobalTableRenderer() {

		if (cachedGlobalTableRenderer == null) {
			cachedGlobalTableRenderer = SwingModels.createTableRenderer(cachedGlobalPresentationForList());				
		}

		return cachedGlobalTableRenderer;
	}

	private AbstractPresentation<OmeaObjectId> cachedGlobalPresentationForList;

	public AbstractPresentation<OmeaObjectId> cachedGlobalPresentationForList() {

		if (cachedGlobalPresentationForList == null) {

			ArrayList list = new ArrayList(typeMap.size());
			AbstractPresentation presentation;

			// Types whose presentation is null are skipped, and the order follows HashMap
			// iteration rather than registration order.
			for (OmeaType type : typeMap.values()) {
				presentation = type.cachedPresentationForList();
				if (presentation != null) {
					list.add(presentation);
				}
			}

			// Cached after the first call; types registered afterwards are not included.
			cachedGlobalPresentationForList = new CompoundPresentation((ObjectPresentation[]) list.toArray(new ObjectPresentation[list.size()]));

		}

		return cachedGlobalPresentationForList;
	}


	/**
	 * Serves only as a source of the default list font, so labels look like list entries.
	 */
	private static final JList invisibleList = new JList();

	public Component createLabelForElement(OmeaObjectId id) {

		// The pool id is used as the type key, the same key getType(OmeaPool) uses.
		OmeaType type = typeMap.get(id.getPool().getId());

		if (type == null)
			return null;

		ObjectPresentation presentation = type.cachedPresentationForList();

		String title;

		try {
			title = presentation.getTitle(id);
		} catch (ResultUnavailableException e) {
			// When the title cannot be resolved, the label shows the exception text instead.
			title = e.toString();
		}

		Icon icon = null;

		try {
			// If the icon is unavailable, the label is shown without one.
			icon = presentation.getIcon(id);
		} catch (ResultUnavailableException ignored) {
		}

		JLabel label = new JLabel(title, icon, JLabel.CENTER);

		label.setFont(invisibleList.getFont());

		return label;
	}




	// Type handling

	private final Map<String, TYPE> typeMap = new HashMap<String, TYPE>(23);

	void register(TYPE type) {
		// A type with an id that is already registered replaces the earlier entry.
		typeMap.put(type.type(), type);
	}

	public TYPE getType(OmeaPool pool)
	{
		return typeMap.get(pool.getId());
	}

	public TYPE getType(String typeId) {
		return typeMap.get(typeId);
	}
}
