// Stand-in for the torn.omea framework, which cannot be had.
package torn.omea.gui.swing;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import torn.omea.gui.models.ResultUnavailableException;
import torn.omea.gui.models.presentation.ObjectPresentation;

public class SwingModels {
	public static ListCellRenderer createListRenderer(final ObjectPresentation presentation) {
		return new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
				super.getListCellRendererComponent(list, value, index, selected, focus);
				present(this, presentation, value);
				return this;
			}
		};
	}

	public static TableCellRenderer createTableRenderer(final ObjectPresentation presentation) {
		return new DefaultTableCellRenderer() {
			protected void setValue(Object value) {
				present(this, presentation, value);
			}
		};
	}

	private static void present(JLabel label, ObjectPresentation presentation, Object value) {
		try {
			label.setText(presentation.getTitle(value));
			label.setIcon(presentation.getIcon(value));
		} catch (ResultUnavailableException e) {
			label.setText(e.toString());
			label.setIcon(null);
		}
	}
}
