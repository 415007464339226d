/*
 * Reacts to a runtime-permission result by launching the camera. accept casts each emitted item to
 * Permission and hands it to handlePermission, which stores a new PNG path and its content URI on
 * the activity before starting capture with request code 300.
 */
package activity

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer
import utils.FileHelper
import java.io.File

internal class CameraPermissionCallback<T : Any>(
    private val permissions: Array<String>,
    private val activity: PersonDataActivity
) : Consumer<T> {

    fun handlePermission(permission: Permission) {
        // Only a grant for the first listed permission starts capture; denials and grants for
        // other entries are ignored.
        if (permission.granted && permission.name == permissions.first()) {
            activity.avatarPath = FileHelper.instance.newPngPath(activity)
            activity.avatarPath?.let {
                activity.avatarUri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(it))
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.avatarUri)
                activity.startActivityForResult(intent, 300)
            }
        }
    }

    override fun accept(t: T) {
        val permission = t as Permission
        handlePermission(permission)
    }

}
