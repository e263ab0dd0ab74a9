package roomaction

/** What the ban-mic sheet's confirm does: receives the confirmed choice ("confirm"). */
interface BanMicAction : (String) -> Unit
