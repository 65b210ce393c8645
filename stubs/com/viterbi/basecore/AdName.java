package com.viterbi.basecore;

/** Plain stand-in for the vendor ad SDK's ad slot names. */
public enum AdName {SECOND_FEED, NATIVE_FEED}
