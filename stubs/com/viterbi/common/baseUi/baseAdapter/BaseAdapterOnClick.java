package com.viterbi.common.baseUi.baseAdapter;

/**
 * Stand-in for the vendor framework's adapter click callback (not served by any registry); the
 * adapters only hold a field of this type.
 */
public interface BaseAdapterOnClick {
}
