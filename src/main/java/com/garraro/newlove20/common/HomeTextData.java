package com.garraro.newlove20.common;

import java.util.Arrays;
import java.util.List;

/**
 * The phrases of the home tab's four lists; each is found in the chat lines of huashu.json.
 */
public class HomeTextData {

    /**
     * Each getter builds a new fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> getFirstList() {
        return Arrays.asList("早安", "晚安", "吃饭了吗");
    }

    public static List<String> getSecondList() {
        return Arrays.asList("想你了", "在干嘛", "周末有空吗");
    }

    public static List<String> getThirdList() {
        return Arrays.asList("生日快乐", "下雨了", "加班");
    }

    public static List<String> getFourthList() {
        return Arrays.asList("约会", "看电影", "旅行");
    }
}
