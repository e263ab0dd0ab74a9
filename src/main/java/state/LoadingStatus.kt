package state

/** What a list's loading view shows: SHOW while the first page loads, HIDE once it answered. */
enum class LoadingStatus { SHOW, HIDE }
