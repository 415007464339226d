package bean

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Size

/**
 * One image of the device album: its MediaStore id, content uri and file path. num is its place
 * in the selection (0 when not picked) and isChecked whether it is picked.
 */
data class LocalMedia(
    val id: Int,
    val uri: Uri?,
    val path: String?
) : Parcelable {
    var num: Int = 0
    var isChecked: Boolean = false

    /**
     * The album's thumbnail of this image, or null when the system has none.
     */
    fun getThumbBitmap(context: Context): Bitmap? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri?.let { context.contentResolver.loadThumbnail(it, Size(240, 240), null) }
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Thumbnails.getThumbnail(
                context.contentResolver, id.toLong(), MediaStore.Images.Thumbnails.MINI_KIND, null
            )
        }
    } catch (e: Exception) {
        null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(uri, flags)
        dest.writeString(path)
        dest.writeInt(num)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalMedia> {
        override fun createFromParcel(source: Parcel): LocalMedia {
            @Suppress("DEPRECATION")
            val media = LocalMedia(source.readInt(), source.readParcelable(Uri::class.java.classLoader), source.readString())
            media.num = source.readInt()
            media.isChecked = source.readInt() == 1
            return media
        }

        override fun newArray(size: Int): Array<LocalMedia?> = arrayOfNulls(size)
    }
}
