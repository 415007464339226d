package bean

/**
 * The reply of the IPO subscription detail call; no screen reads its fields.
 */
class IPOSubscribeDetailsBean
