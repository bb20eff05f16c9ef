package palio.application.session;

import torn.omea.framework.core.OmeaObjectId;
import torn.omea.gui.models.presentation.AbstractPresentation;

/**
 * Typ obiektow aplikacji; rejestruje sie sam w srodowisku. Jego id jest id puli jego obiektow.
 */
public abstract class OmeaType {
	private final String type;

	protected OmeaType(OmeaEnvironment environment, String type) {
		this.type = type;
		environment.register(this);
	}

	public String type() {
		return type;
	}

	public abstract AbstractPresentation<OmeaObjectId> cachedPresentationForList();
}
