// Stand-in for drake StateLayout's Status (com.drake.statelayout, not served here; see README
// "Stand-ins"): the state a StateLayout shows.
package com.drake.statelayout;

public enum Status {
    LOADING, EMPTY, ERROR, CONTENT
}
