package com.viterbi.basecore;

/** Plain stand-in for the vendor ad SDK's page names. */
public enum AdPage {HOME, MINE}
