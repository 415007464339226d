/*
 * Supplies a CangAdapter constructed with null, building it on every invocation.
 */
package activity

import adapter.CangAdapter

object CangAdapterProvider: ()->CangAdapter{
    override fun invoke()=CangAdapter(null)
}
