/*
 * Carries one String for a current-version request; it stays null until the setter runs.
 */
package com.telnoza.android.model;

/**
 * 当前版本，TerminalIdentify 为终端标识（Version/PostCurrentVersion）
 */
public class VersionRequestionModel {
    private String TerminalIdentify;

    public String getTerminalIdentify() { return TerminalIdentify; }
    public void setTerminalIdentify(String value) { this.TerminalIdentify = value; }
}
