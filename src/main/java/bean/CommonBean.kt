/*
 * Carries one nullable tip string and holds no other state.
 */
package bean

data class CommonBean(val tip: String?)
