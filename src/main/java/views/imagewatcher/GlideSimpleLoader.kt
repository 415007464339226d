/*
 * Hands each Glide event for the uri straight to the ImageWatcher's LoadCallback, so the viewer
 * decides what to show on start, success and failure.
 */
package views.imagewatcher

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the viewer's pictures with Glide. */
class GlideSimpleLoader : ImageWatcher.Loader {
    override fun load(context: Context, uri: Any?, lc: ImageWatcher.LoadCallback) {
        Glide.with(context).load(uri).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                lc.onResourceReady(resource)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                lc.onLoadStarted(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                lc.onLoadFailed(errorDrawable)
            }

            // LoadCallback has no clear event, so a cleared request reports nothing.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
