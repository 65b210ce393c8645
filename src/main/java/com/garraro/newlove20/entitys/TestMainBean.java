/*
 * Gson fills the three private string fields by key name, and a missing key makes its getter
 * return null.
 */
package com.garraro.newlove20.entitys;

/**
 * One result of yunshi.json.
 */
public class TestMainBean {
    private String zhishu;
    private String shortmsg;
    private String logmsg;

    public String getZhishu() {
        return zhishu;
    }

    public String getShortmsg() {
        return shortmsg;
    }

    public String getLogmsg() {
        return logmsg;
    }
}
