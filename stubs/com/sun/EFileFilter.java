// Stand-in for the EFileFilter file chooser filter, which no package registry serves: accepts
// folders and the files with one of the given extensions, through the JDK's
// FileNameExtensionFilter.
package com.sun;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class EFileFilter extends FileFilter {

    private final FileNameExtensionFilter filter;

    public EFileFilter(String[] extensions, String description) {
        filter = new FileNameExtensionFilter(description, extensions);
    }

    @Override
    public boolean accept(File f) {
        return filter.accept(f);
    }

    @Override
    public String getDescription() {
        return filter.getDescription();
    }
}
