// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.gui.models.presentation;

import javax.swing.Icon;

import torn.omea.gui.models.ResultUnavailableException;

public interface ObjectPresentation<T> {
	String getTitle(T object) throws ResultUnavailableException;

	Icon getIcon(T object) throws ResultUnavailableException;
}
