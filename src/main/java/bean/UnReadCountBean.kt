package bean

/**
 * The reply of the message summary call; no screen reads its fields.
 */
class UnReadCountBean
