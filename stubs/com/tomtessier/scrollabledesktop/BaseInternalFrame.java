// Stand-in for the BaseInternalFrame of the scrollable desktop library, which no package
// registry serves: a plain JInternalFrame with the title constructor that the program calls.
package com.tomtessier.scrollabledesktop;

import javax.swing.JInternalFrame;

public class BaseInternalFrame extends JInternalFrame {

    private static final long serialVersionUID = 1L;

    public BaseInternalFrame(String title) {
        super(title);
    }
}
