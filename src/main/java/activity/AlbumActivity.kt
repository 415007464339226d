/*
 * Shows device images in a three-column grid, lets the user pick up to a limit, and hands the
 * picks back to the caller. initData asks for read access to images, and PermissionResultCallback
 * starts the cursor loader once that access is granted. onCreateLoader queries MediaStore for
 * non-empty, non-GIF files. onLoadFinished then turns the rows into LocalMedia items, marks the
 * ones already picked, and shows them. mSelectedImages is the ordered pick list shared by every
 * handler, and each pick's num must equal its position plus one, so removals are followed by
 * renumberSelected.
 */
package activity

import adapter.AlbumAdapter
import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.Files
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.Images
import android.view.View
import android.view.View.OnClickListener
import androidx.loader.app.LoaderManager
import androidx.loader.app.LoaderManager.LoaderCallbacks
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseActivity
import bean.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dratebex.databinding.AAlbumBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import utils.GridSpacingItemDecoration
import utils.NumberUtils

/**
 * 显示图像文件的网格。
 */
open class AlbumActivity @JvmOverloads constructor(
    private val layoutRes: Int = com.link_wh.R.layout.a_album
) : BaseActivity<AAlbumBinding>(), OnItemChildClickListener, OnClickListener,
    LoaderCallbacks<Cursor> {

    /**
     * Id used both when PermissionResultCallback starts the loader and when onDestroy destroys it;
     * internal so the callback can reach it.
     */
    internal val loaderId = 1
    /**
     * Ordered picks; the item at index i carries num i+1. Assigned in initView and read by
     * buildMediaList and both click handlers.
     */
    private lateinit var mSelectedImages: ArrayList<LocalMedia>
    /**
     * Exactly the list handed to the adapter, so click positions index straight into it.
     */
    private val mediaList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Maximum number of picks, read from the "select_image_num" extra; getInt yields 0 when it is
     * absent, and then no new pick can be added.
     */
    private var selectLimit = 0
    private val adapter: AlbumAdapter by lazy { AlbumAdapter(null) }
    internal val loaderManager: LoaderManager by lazy { LoaderManager.getInstance(this) }

    override fun getLayoutRes() = layoutRes

    @SuppressLint("CheckResult")
    override fun initData() {
        //检查权限
        val rxPermissions = RxPermissions(this)
        // API 33 and later grant image access through READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arrayOf(permission.READ_MEDIA_IMAGES)
        }else{
            arrayOf(permission.READ_EXTERNAL_STORAGE)
        }

        // requestEach emits one result per permission name; the same array goes to the callback so
        // it can recognise the first name.
        rxPermissions.requestEach(*permissions).subscribe(PermissionResultCallback(permissions, this@AlbumActivity))
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.textView.setOnClickListener(this)
        bindingView.textView2.setOnClickListener(this)

        val bundle = intentExtras
        // Earlier picks passed in by the caller; a missing extra becomes an empty list.
        val parcelableArrayList: ArrayList<LocalMedia> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("selectedImage", LocalMedia::class.java)
                    ?: arrayListOf()
            } else {
                bundle.getParcelableArrayList<LocalMedia>("selectedImage")
                    ?: arrayListOf()
            }
        mSelectedImages = parcelableArrayList

        selectLimit = bundle.getInt("select_image_num")

        // Numbers picks 1, 2, 3… by position; at the first pick without a uri it removes that pick
        // and stops, so later picks keep whatever num they arrived with.
        val selectedNum = mSelectedImages.size
        for (i in 0 until selectedNum) {
            if (mSelectedImages[i].uri != null) {
                mSelectedImages[i].num = i + 1
            } else {
                mSelectedImages.removeAt(i)
                break
            }
        }

        val gridLayoutManager = GridLayoutManager(this, 3)
        bindingView.recyclerView.layoutManager = gridLayoutManager
        bindingView.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 9, false))
        (bindingView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        adapter.run {
            setHasStableIds(false)
            // Only taps on the view with id img reach onItemChildClick.
            addChildClickViewIds(com.link_wh.R.id.img)
        }
        bindingView.recyclerView.adapter = adapter
        adapter.setAbleSelectNum(selectLimit)
        adapter.setOnItemChildClickListener(this@AlbumActivity)

    }

    override fun network(status: Int) {

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // Cancel closes without a result; next_container returns the picks under "selectedImage"
        // with RESULT_OK, or shows a toast when nothing is picked.
        when (view.id) {
            com.link_wh.R.id.tv_cancel -> {
                finish()
            }
            com.link_wh.R.id.next_container -> {
                if (mSelectedImages.size > 0) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("album", mSelectedImages)
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("selectedImage", mSelectedImages)
                    this@AlbumActivity.setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    NumberUtils.showToast(NumberUtils.getStringSafe(this, com.link_wh.R.string.s_zsyztp))
                }
            }
        }
    }

    /**
     * Returns the entries of albumList whose uri matches nothing in finalImageList, marked checked
     * and in reverse order. Example: picks [x, y, z] with only y on the device give [z, x].
     */
    private fun filterNewMedia(
        albumList: ArrayList<LocalMedia>,
        finalImageList: MutableList<LocalMedia>
    ): MutableList<LocalMedia> {
        // selected images that are missing from the album list
        val newImageList = mutableListOf<LocalMedia>()
        albumList.forEach {
            if (finalImageList.none { image -> image.uri == it.uri }) {
                it.isChecked = true
                newImageList.add(it)
            }
        }

        if (newImageList.size > 0)
            newImageList.reverse()
        return newImageList
    }

    /**
     * 创建一个CursorLoader，在后台线程加载Cursor。
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val selection: String = MEDIA_SELECTION
        // The "1" fills the single ? in MEDIA_SELECTION, which compares it against the media type
        // column.
        val selectionArgs: Array<String> = arrayOf(
            1.toString()
        )
        // Queries the external Files table rather than the Images table, keeping only PROJECTION's
        // columns, ordered by ascending id.
        return CursorLoader(
            this, EXTERNAL_FILES_URI, PROJECTION,
            selection, selectionArgs, SORT_ORDER
        )
    }

    override fun onDestroy() {
        // Destroys the loader only while it is still running; otherwise the base destroy proceeds
        // directly.
        if (loaderManager.hasRunningLoaders())
            loaderManager.destroyLoader(loaderId)
        super.onDestroy()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = mediaList[position]
        val isChecked: Boolean = item.isChecked
        if (isChecked) {
            item.isChecked = false
            // Removing at num-1 relies on num matching list position. Example: picks [a(1), b(2),
            // c(3)]; tapping b removes index 1, and renumberSelected then sets c to 2. A num of 0
            // means the item is not in the list.
            if (item.num > 0) {
                mSelectedImages.removeAt(item.num - 1)
            }

            // 设置选定的图像数。
            this.adapter.setSelectedNum(mSelectedImages.size)
            renumberSelected()
        } else {
            // At the limit the tap changes nothing except the redraw below.
            if (mSelectedImages.size < selectLimit) {
                item.isChecked = true
                mSelectedImages.add(item)
                item.num = mSelectedImages.size
            }

            // 设置选定的图像数。
            this.adapter.setSelectedNum(mSelectedImages.size)
        }
        // A whole-list refresh, since renumbering can change the badge on many cells, not just the
        // tapped one.
        this.adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the grid on every load; the pick count is passed to the adapter before the new
     * list.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        mediaList.clear()
        mediaList.addAll(buildMediaList(data))
        adapter.setSelectedNum(mSelectedImages.size)
        adapter.setList(mediaList)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    private fun buildMediaList(cursor: Cursor): List<LocalMedia> {
        val imageList = mutableListOf<LocalMedia>()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {

                // Rows lacking the _ID column (PROJECTION index 0) are skipped entirely.
                val idIndex: Int =
                    cursor.getColumnIndex(PROJECTION.get(0))
                if (idIndex > -1) {
                    val imageId: Int =
                        cursor.getInt(idIndex)
                    // Builds the uri from the Images content URI plus the row id; equality with a
                    // pick's uri is what marks the cell as selected.
                    val contentUri = Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + imageId
                    )
                    // getColumnIndexOrThrow throws instead of returning -1 when the path column is
                    // missing.
                    val path =
                        cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION.get(1)))

                    val localMedia = LocalMedia(imageId,contentUri,path)

                    if (mSelectedImages.size > 0) {
                        // Copies num and checked state from the matching pick; the scan ends at
                        // the first pick without a uri.
                        for (image in mSelectedImages) {
                            if (image.uri == null) {
                                break
                            }
                            if (image.uri == localMedia.uri) {
                                localMedia.num = image.num
                                localMedia.isChecked = true
                                break
                            }
                        }
                    } else {
                        localMedia.num = 0
                        localMedia.isChecked = false
                    }
                    imageList.add(localMedia)
                }

            } while (cursor.moveToNext())

            // Turns the ascending-id query order into descending-id order for display.
            imageList.reverse()

            //已选中但不在相册列表中的图像放在最前面
            val newImageList: MutableList<LocalMedia> =
                filterNewMedia(mSelectedImages, imageList)

            // Picks not found on the device go to the front of the grid.
            imageList.addAll(0, newImageList)
        }
        return imageList
    }

    /**
     * 重新编号选定的图像。
     */
    private fun renumberSelected() {
        // Gives each pick num = position+1 and copies it to the mediaList entry with the same uri.
        // The copy is needed because buildMediaList creates separate LocalMedia instances that
        // match picks only by uri.
        val selectedNum: Int = mSelectedImages.size
        for (i in 0 until selectedNum) {
            val localMedia = mSelectedImages[i]
            localMedia.num = i + 1
            val count: Int = mediaList.size
            for (j in 0 until count) {
                if (localMedia.uri == mediaList[j].uri) {
                    mediaList[j].num = i + 1
                    break
                }
            }
        }
    }

    companion object {
        private const val DURATION_COLUMN = "duration"
        private const val NOT_GIF = "!='image/gif'"
        private val EXTERNAL_FILES_URI: Uri = Files
            .getContentUri("external")
        /**
         * buildMediaList reads columns by index 0 (_ID) and 1 (DATA), so this order must be kept.
         */
        private val PROJECTION = arrayOf(
            Images.Media._ID,
            Images.Media.DATA,
            Images.Media.MIME_TYPE,
            Images.Media.WIDTH,
            Images.Media.HEIGHT,
            DURATION_COLUMN
        )
        private const val SORT_ORDER = (Images.Media._ID
                + " ASC")

        //过滤大小大于0的资源，并排除GIF图像
        private const val MEDIA_SELECTION: String =
            ((FileColumns.MEDIA_TYPE + "=? AND "
                    + Images.Media.SIZE) + ">0") + " AND " + Images.Media.MIME_TYPE + NOT_GIF
    }
}
