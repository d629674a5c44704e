// Stand-in for the absent host: makes the register's Swing components.
package dtv.pos.ui.component;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class PosComponentFactory {
    private static final PosComponentFactory INSTANCE = new PosComponentFactory();

    public static PosComponentFactory getInstance() {
        return INSTANCE;
    }

    /** A panel that lets what is behind it show. */
    public JComponent createTransparentPanel() {
        JPanel panel = new JPanel();
        panel.setOpaque(false);
        return panel;
    }
}
