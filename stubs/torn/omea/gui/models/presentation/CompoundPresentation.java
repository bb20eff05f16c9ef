// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.gui.models.presentation;

import javax.swing.Icon;

import torn.omea.gui.models.ResultUnavailableException;

public class CompoundPresentation<T> extends AbstractPresentation<T> {
	private final ObjectPresentation<T>[] presentations;

	public CompoundPresentation(ObjectPresentation<T>[] presentations) {
		this.presentations = presentations;
	}

	public String getTitle(T object) throws ResultUnavailableException {
		for (ObjectPresentation<T> presentation : presentations) {
			String title = presentation.getTitle(object);
			if (title != null)
				return title;
		}
		return null;
	}

	public Icon getIcon(T object) throws ResultUnavailableException {
		for (ObjectPresentation<T> presentation : presentations) {
			Icon icon = presentation.getIcon(object);
			if (icon != null)
				return icon;
		}
		return null;
	}
}
