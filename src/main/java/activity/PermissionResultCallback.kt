/*
 * Receives each permission result from AlbumActivity's request and starts the activity's loader
 * once the first requested permission is granted; denials and other names are ignored.
 */
package activity

import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer

internal class PermissionResultCallback(
    private val permissions: Array<String>,
    private val activity: AlbumActivity
) :
    Consumer<Permission> {
    /**
     * 请求的第一个权限被授予后启动loader
     *
     * @param permission 权限请求的结果
     */
    override fun accept(permission: Permission) {
        if (permission.granted) {
            if (permission.name == permissions.first()) {
                activity.loaderManager.initLoader(
                    activity.loaderId,
                    null,
                    activity
                )
            }
        }
    }
}
