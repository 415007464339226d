package bean

/**
 * The reply of the sign-in (check-in) info call; no screen reads its fields.
 */
class SignInfoBean
