/*
 * Loads the profile on start: initData calls fetchUser, which runs FetchUserCoroutine on IO and
 * updateUserInfo on the main thread. A tap on the avatar row opens a dialog. The camera choice
 * asks for the camera permission and CameraPermissionCallback continues from there with request
 * 300. The album choice starts AlbumActivity with request 301. Either result refills mediaList and
 * calls uploadAvatar, which runs UploadHandler on IO and hands its result to UploadAvatarCoroutine
 * on the main thread. The nickname row uses request 302, and submitData saves fields and then
 * reloads the profile.
 */
package activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.LocalMedia
import com.alibaba.fastjson.JSONObject
import com.dratebex.databinding.PersonDataBinding
import com.link_wh.R
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.NumberUtils

/**
 * 个人资料: the user's avatar, nickname and sex. A new avatar is taken with the camera or picked
 * in AlbumActivity, uploaded, then saved with updateUserProfile; the nickname is edited in
 * NickNameActivity.
 */
class PersonDataActivity(private val layoutRes: Int = R.layout.a_persondata) :
    BaseActivity<PersonDataBinding>(), View.OnClickListener {

    /** File and content uri of the photo being taken (request code 300). */
    var avatarPath: String? = null
    var avatarUri: Uri? = null
    /**
     * Sent to NickNameActivity as "present", with null sent as "", and replaced by the value it
     * returns.
     */
    var nickname: String? = null

    /** The picked image; UploadHandler sends it, UploadAvatarCoroutine empties it. */
    val mediaList: ArrayList<LocalMedia> by lazy(MediaListFactory)

    /**
     * Lets code outside the class reach the binding.
     */
    val viewBinding: PersonDataBinding get() = bindingView

    /**
     * Gives code outside the class the same list as the mediaList property.
     */
    fun getMediaListOf(): ArrayList<LocalMedia> = mediaList

    override fun getLayoutRes(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.relativeLayoutTwo.setOnClickListener(this)
        bindingView.relativeLayout.setOnClickListener(this)
    }

    override fun initData() {
        fetchUser()
    }

    override fun network(status: Int) {
        // Status 1 hides the bar's tip; any other value shows it.
        if (status == 1) bindingView.bar.hideTip() else bindingView.bar.showTip()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.avatar_layout -> chooseAvatar()
            R.id.account_layout -> {
                val bundle = Bundle()
                bundle.putString("present", nickname ?: "")
                baseStartActivityForResult(NickNameActivity::class.java, bundle, REQUEST_NICKNAME)
            }
        }
    }

    private fun chooseAvatar() {
        val items = arrayOf(
            NumberUtils.getStringSafe(this, R.string.s_user_camera),
            NumberUtils.getStringSafe(this, R.string.s_user_album)
        )
        // Item 0 is the camera; any other item opens the album.
        AlertDialog.Builder(this).setItems(items) { _, which ->
            if (which == 0) {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                // requestEach emits a result for each requested permission to the callback, which
                // also gets the permission array and this activity.
                RxPermissions(this).requestEach(*permissions).subscribe(CameraPermissionCallback<Permission>(permissions, this))
            } else {
                val bundle = Bundle()
                // A count of 1 limits the album to a single image.
                bundle.putInt("select_image_num", 1)
                baseStartActivityForResult(AlbumActivity::class.java, bundle, REQUEST_ALBUM)
            }
        }.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                mediaList.clear()
                // The list is replaced by one LocalMedia made from the uri and path of the photo
                // just taken, so an earlier pick is never uploaded again.
                mediaList.add(LocalMedia(0, avatarUri, avatarPath))
                uploadAvatar()
            }
            REQUEST_ALBUM -> if (resultCode == Activity.RESULT_OK && data != null) {
                // API 33 and later have the typed overload; older versions use the deprecated
                // untyped one.
                val picked = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableArrayListExtra("selectedImage", LocalMedia::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra<LocalMedia>("selectedImage")
                }
                // A cancelled or empty pick leaves mediaList unchanged and uploads nothing.
                if (!picked.isNullOrEmpty()) {
                    mediaList.clear()
                    mediaList.addAll(picked)
                    uploadAvatar()
                }
            }
            // NickNameActivity has saved the nickname and hands it back with result code 400.
            REQUEST_NICKNAME -> if (resultCode == 400 && data != null) {
                // The returned nickname becomes the value passed on the next edit.
                nickname = data.getStringExtra("present")
                bindingView.textView.text = nickname
            }
        }
    }

    private fun uploadAvatar() {
        // The upload runs on IO; UploadAvatarCoroutine then runs on the main thread with the
        // result.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = UploadHandler(this@PersonDataActivity, this@PersonDataActivity)()
            withContext(Dispatchers.Main) { UploadAvatarCoroutine(this@PersonDataActivity, result)() }
        }
    }

    /** Saves the given profile fields, then shows the profile as the server now holds it. */
    fun submitData(dataMap: JSONObject) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Only code 1 triggers a reload; on other codes this method shows nothing itself.
            val result = httpResultHandler(this@PersonDataActivity, this@PersonDataActivity, dataMap)
            if (result.code == 1) fetchUser()
        }
    }

    private fun fetchUser() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The fetch runs on IO; updateUserInfo gets the result on the main thread whatever its
            // code.
            val result = FetchUserCoroutine(this@PersonDataActivity, this@PersonDataActivity)()
            withContext(Dispatchers.Main) { updateUserInfo(result, this@PersonDataActivity) }
        }
    }

    companion object {
        /** The camera's request code, as CameraPermissionCallback starts it. */
        private const val REQUEST_CAMERA = 300
        /**
         * The three request codes must stay distinct so onActivityResult can tell the results
         * apart.
         */
        private const val REQUEST_ALBUM = 301
        private const val REQUEST_NICKNAME = 302
    }
}
