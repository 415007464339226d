/*
 * Interface for anything that can supply a View, which may be null.
 */
package cache.config

import android.view.View

interface ViewProvider {
    val view: View?
}
