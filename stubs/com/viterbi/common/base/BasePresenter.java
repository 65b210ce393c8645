package com.viterbi.common.base;

/**
 * Stand-in for the vendor framework's presenter base type (not served by any registry).
 */
public interface BasePresenter {
}
