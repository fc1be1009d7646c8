// Stand-in for the BrowserControl class that opens a URL in the external browser, which no
// package registry serves. It starts the command named by the system property "browser.command"
// (xdg-open when unset) with the URL as its only argument.
package com.dati.net;

import java.io.IOException;

public class BrowserControl {

    public static void displayURL(String url) {
        try {
            new ProcessBuilder(System.getProperty("browser.command", "xdg-open"), url).inheritIO().start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
