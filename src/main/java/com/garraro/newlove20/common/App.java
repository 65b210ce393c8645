/*
 * Application subclass holding process-wide defaults: a channel name, plus privacy and terms pages
 * served from bundled assets.
 */
package com.garraro.newlove20.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "default";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/terms.html";
}
