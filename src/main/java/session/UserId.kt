package session

/** The signed-in user's id, as SessionHolder keeps it (the name GamblingRepository calls). */
fun getUserId(): String = SessionHolder.getAuthHeader()
