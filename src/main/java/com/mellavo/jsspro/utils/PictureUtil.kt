/*
 * Turns image bytes, Base64 strings, files, streams and bitmaps into JPEG files or gallery
 * entries, and straightens photos whose EXIF orientation marks them as rotated. The orientation
 * path reads the EXIF tag, rotates the decoded bitmap and rewrites the same path as JPEG. It then
 * sets the tag to 1, the EXIF normal value, so the rotation is not applied a second time. Every
 * album save first creates a MediaStore row in insertMediaImage, then writes the bytes to that
 * row's URI, and finishPending publishes it. On Q and later the row stays hidden with IS_PENDING
 * until then; older releases get an explicit file path, deduplicated names and a media-scanner
 * broadcast.
 */
package com.mellavo.jsspro.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Outline
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.UUID

private const val TAG = "PictureUtil"

/**
 * Writes the bytes unchanged into the app's external cache directory and returns the file. The
 * name is a random UUID with its dashes removed, giving 32 hex characters plus .jpg. A missing
 * cache directory and any write failure both surface as NullPointerException with the same
 * message.
 */
fun savePicture(bytes: ByteArray, context: Context): File {
    // 生成不重复的文件名称
    val picName = UUID.randomUUID().toString().replace("-", "") + ".jpg"
    // 图片文件夹的实例
    val fileParent: File = context.externalCacheDir ?: throw NullPointerException("保存图片失败请重试")

    // The result of mkdirs is not checked, so a directory that still cannot be created only shows
    // up when the stream is opened below.
    if (!fileParent.exists()) {
        fileParent.mkdirs()
    }
    // 图片文件的实例
    val file = File("$fileParent/$picName")
    try {
        FileOutputStream(file.path).use { fileOutputStream -> fileOutputStream.write(bytes) }
    } catch (e: Exception) {
        e.printStackTrace()
        throw NullPointerException("保存图片失败请重试")
    }
    return file
}

/**
 * Decodes the Base64 payload and saves it to the album under a random .jpg name, returning the URI
 * from copyToAlbum or null. Empty input fails early with IllegalStateException, and decode or save
 * errors reach the caller.
 */
@Throws(java.lang.Exception::class)
fun saveBase64Img(base64Str: String, context: Context): Uri? {
    if (TextUtils.isEmpty(base64Str)) {
        throw java.lang.IllegalStateException("保存图片失败请重试")
    }
    return try {
        // Keeps only the text after the last comma, so "data:image/png;base64,iVBO" becomes
        // "iVBO". With no comma, lastIndexOf gives -1, the start index becomes 0 and the whole
        // string is decoded.
        val temp = base64Str.substring(base64Str.lastIndexOf(",") + 1)
        val byteArrays = Base64.decode(temp, Base64.DEFAULT)
        // 生成不重复的文件名称
        val picName = UUID.randomUUID().toString().replace("-", "") + ".jpg"
        byteArrays.copyToAlbum(context, picName, null)
    } catch (e: java.lang.Exception) {
        throw e
    }
}

/**
 * Rotates the file by the given degrees without reading its EXIF data, overwrites it in place and
 * returns its path. It returns null when the file is null or the rewrite fails.
 */
fun rotatingAngel(
    imgPic: File?,
    degrees: Int,
): String? {
    return imgPic?.let {
        val picPath = it.path
        val rotateBitmap: Bitmap = rotatingImage(degrees, picPath)
        // Inside also, it is the returned path; when saving failed it is null and
        // setPictureDegreeZero does nothing.
        return@let saveBitmapFile(rotateBitmap, it.path).also {
            setPictureDegreeZero(it, 1.toString())
        }
    }
}

/**
 * Returns the path untouched when EXIF reports no rotation. Otherwise the rotation is baked into
 * the pixels: a ROTATE_90 tag gives 90, and a 4000x3000 image is rewritten as 3000x4000.
 */
fun ifNeedRotate(file: File): String? {
    val picPath = file.path
    val degrees: Int = readPictureDegree(picPath)
    if (degrees == 0) {
        return file.path
    } else {
        val rotateBitmap: Bitmap = rotatingImage(degrees, picPath)
        return saveBitmapFile(rotateBitmap, picPath).also {
            setPictureDegreeZero(it, 1.toString())
        }
    }
}

/**
 * Maps the EXIF orientation tag to clockwise degrees. A null path, a missing tag, mirrored
 * orientations and an IOException all give 0.
 */
fun readPictureDegree(path: String?): Int {
    var degree = 0
    try {
        path?.let {
            val exifInterface = ExifInterface(it)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return degree
}

fun rotatingImage(
    angle: Int,
    path: String,
): Bitmap {
    val srcBitmap = BitmapFactory.decodeFile(path)
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    // Filtering is on, so the rotated pixels are interpolated rather than copied
    // nearest-neighbour.
    return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true)
}

/**
 * Overwrites the file at path with the bitmap as JPEG at quality 100.
 */
fun saveBitmapFile(
    bitmap: Bitmap,
    path: String?,
): String? {
    val file = File(path)
    try {
        val bos =
            BufferedOutputStream(FileOutputStream(file))
        bos.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
    // Returns the input path when the write succeeded, or null above when it failed.
    return path
}

fun File.copyToAlbum(
    context: Context,
    fileName: String,
    relativePath: String?,
): Uri? {
    // Unreadable or missing files are logged and give null before MediaStore is touched.
    return if (!canRead() || !exists()) {
        Log.w(TAG, "check: read file error: $this")
        null
    }
    else {
        FileInputStream(this).use {
            it.saveToAlbum(context, fileName, relativePath)
        }
    }
}

/**
 * Wraps the array in a stream, so byte saves go through the same insert, copy and cleanup steps as
 * file saves.
 */
fun ByteArray.copyToAlbum(
    context: Context,
    fileName: String,
    relativePath: String?,
): Uri? {
    return ByteArrayInputStream(this).use {
        it.saveToAlbum(context, fileName, relativePath)
    }
}

/**
 * Copies the stream into a new album entry, and the nested use blocks close both the output stream
 * and this input stream. The inserted row is deleted when no output stream can be opened, in which
 * case null is returned. It is also deleted when copying or publishing throws, and the error is
 * then rethrown.
 */
fun InputStream.saveToAlbum(
    context: Context,
    fileName: String,
    relativePath: String?,
): Uri? {
   val contentResolver = context.contentResolver

   // 先向媒体库插入一条数据
   val outputFileTaker = OutputFileTaker()
   // insertMediaImage sets the taker's file only on the pre-Q branch, where finishPending reads
   // its length.
   val insertUri = contentResolver.insertMediaImage(fileName, relativePath, outputFileTaker)

   if (insertUri == null) {
       Log.w(TAG, "insert: error: uri == null")
       return null
   }
   // 保存图片
   val outputStream = insertUri.outputStream(contentResolver) ?: run {
       contentResolver.delete(insertUri, null, null)
       return null
   }
   try {
       outputStream.use { outputStream ->
           use { input ->
               input.copyTo(outputStream)
               // Runs only after copyTo completes. If the copy throws, the entry is deleted below.
               insertUri.finishPending(context, contentResolver, outputFileTaker.file)
           }
       }
   } catch (e: Exception) {
       contentResolver.delete(insertUri, null, null)
       throw e
   }

   return insertUri
}

/**
 * Compresses the bitmap into a new album entry in PNG, JPEG or WEBP, chosen from the file name's
 * extension.
 */
fun Bitmap.saveToAlbum(
    context: Context,
    fileName: String,
    relativePath: String? = null,
    // 0 - 100, 0 for small size, 100 for best quality
    quality: Int = 75,
): Uri? {
    val contentResolver = context.contentResolver

    // 先向媒体库插入一条数据
    val outputFileTaker = OutputFileTaker()
    val insertUri = contentResolver.insertMediaImage(fileName, relativePath, outputFileTaker)

    if (insertUri == null) {
        Log.w(TAG, "insert: error: uri == null")
        return null
    }
    // 保存图片
    val outputStream = insertUri.outputStream(contentResolver) ?: return null
    outputStream.use {
        val bitmapFormat = fileName.getBitmapFormat()
        compress(bitmapFormat, quality, it)
        // Publishing runs inside use, before the output stream is closed.
        insertUri.finishPending(context, contentResolver, outputFileTaker.file)
    }

    return insertUri
}

/**
 * When the provider cannot open the URI for writing, the error is logged and null is returned
 * instead of an exception.
 */
private fun Uri.outputStream(
    resolver: ContentResolver
): OutputStream? {
    return try {
        resolver.openOutputStream(this)
    } catch (e: FileNotFoundException) {
        Log.e(TAG, "save: open stream error: $e")
        null
    }
}

/**
 * Makes a freshly written entry visible. Before Q, the row gets SIZE from the file length when the
 * file is known, and a scan broadcast is sent for the URI. From Q on, clearing IS_PENDING is
 * enough.
 */
private fun Uri.finishPending(
    context: Context, resolver: ContentResolver, outputFile: File?
) {
    val values = ContentValues()
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (outputFile != null) {
            values.put(MediaStore.Images.Media.SIZE, outputFile.length())
        }
        resolver.update(this, values, null, null)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, this))
    } else {
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(this, values, null, null)
    }
}

/**
 * Matches the lowercased name: "Photo.JPEG" gives JPEG, and anything unmatched, ".gif" included,
 * falls back to PNG.
 */
private fun String.getBitmapFormat(): Bitmap.CompressFormat {
    val ext = lowercase(Locale.getDefault())
    return when {
        ext.endsWith(".png") -> {
            Bitmap.CompressFormat.PNG
        }
        ext.endsWith(".jpg") || ext.endsWith(".jpeg") -> {
            Bitmap.CompressFormat.JPEG
        }
        ext.endsWith(".webp") -> {
            Bitmap.CompressFormat.WEBP
        }
        else -> {
            Bitmap.CompressFormat.PNG
        }
    }
}

/**
 * Root folder for saved images: the relative-path prefix on Q and later, and the public directory
 * before Q.
 */
private val ALBUM_DIR = Environment.DIRECTORY_PICTURES

/**
 * Unlike getBitmapFormat, unknown extensions give null here, and no MIME_TYPE column is written
 * for them.
 */
private fun String.getMimeType(): String? {
    val ext = lowercase(Locale.getDefault())
    return when {
        ext.endsWith(".png") -> {
            "image/png"
        }
        ext.endsWith(".jpg") || ext.endsWith(".jpeg") -> {
            "image/jpeg"
        }
        ext.endsWith(".webp") -> {
            "image/webp"
        }
        ext.endsWith(".gif") -> {
            "image/gif"
        }
        else -> {
            null
        }
    }
}

/**
 * Creates the MediaStore row that later receives the image bytes and returns its URI. It returns
 * null if the insert fails or, before Q, if the directory cannot be created. DATE_ADDED and
 * DATE_MODIFIED are stored in seconds, as milliseconds divided by 1000.
 */
private fun ContentResolver.insertMediaImage(
    fileName: String,
    relativePath: String?,
    outputFileTaker: OutputFileTaker? = null,
): Uri? {
    // 向媒体库插入一条数据
    val values = ContentValues()

    fileName.getMimeType()?.let { values.put(MediaStore.MediaColumns.MIME_TYPE, it) }

    val nowSecond = System.currentTimeMillis() / 1000
    values.put(MediaStore.MediaColumns.DATE_ADDED, nowSecond)
    values.put(MediaStore.MediaColumns.DATE_MODIFIED, nowSecond)

    var insertUri: Uri? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // relativePath "Shop" stores the image under Pictures/Shop, and a null relativePath uses
        // Pictures itself.
        val path = if (relativePath != null) "$ALBUM_DIR/$relativePath" else ALBUM_DIR
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
        // IS_PENDING 1 keeps the entry hidden from other apps until finishPending resets it to 0.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        insertUri = insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
    }
    else {
        // /storage/emulated/0/Pictures
        @Suppress("DEPRECATION")
        var dir = Environment.getExternalStoragePublicDirectory(ALBUM_DIR)
        // /storage/emulated/0/Pictures/relativePath
        if (relativePath != null) {
            dir = File(dir, relativePath)
        }

        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "save: error: can't create Pictures directory")
            return null
        }

        // /storage/emulated/0/Pictures/relativePath/fileName
        var outputFile = File(dir, fileName)
        // Suffixes are built from the original base name. With a.jpg and a(1).jpg taken, the loop
        // tries a(1).jpg and then a(2).jpg, never a(1)(2).jpg.
        val name = outputFile.nameWithoutExtension
        val ext = outputFile.extension
        var c = 1

        // 处理文件重名，格式为：xxx(1).ext
        @Suppress("BlockingMethodInNonBlockingContext")
        while (queryMediaImage28(outputFile.absolutePath) != null) {
            val newName = "$name($c).$ext"
            outputFile = File(dir, newName)
            c += 1
        }

        values.put(MediaStore.MediaColumns.DISPLAY_NAME, outputFile.name)
        Log.v(TAG, "save file: ${outputFile.absolutePath}")
        values.put(MediaStore.MediaColumns.DATA, outputFile.absolutePath)
        // Kept so finishPending can put the written file's size into the row.
        outputFileTaker?.file = outputFile
        insertUri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    return insertUri
}

/**
 * Workaround for Android Q scoped storage
 * check a file is exists in the media database
 */
@Suppress("BlockingMethodInNonBlockingContext")
private fun ContentResolver.queryMediaImage28(imagePath: String): Uri? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return null
    val file = File(imagePath)
    if (file.canRead() && file.exists()) {
        Log.v(TAG, "query: path: $imagePath exists")
        return Uri.fromFile(file)
    }
    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
    val selection = MediaStore.MediaColumns.DATA + " == ?"
    val selectionArgs = arrayOf(imagePath)
    val cursor: Cursor? = query(uri, projection, selection, selectionArgs, null)
    // Only the first matching row is used: its _ID is appended to the images content URI, and the
    // result is returned at once.
    cursor?.use { c ->
        while (c.moveToNext()) {
            val columnIndex = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val id = c.getLong(columnIndex)
            val mediaUri = ContentUris.withAppendedId(uri, id)
            Log.v(TAG, "query: path: $imagePath exists uri: $mediaUri")
            return mediaUri
        }
    }
    return null
}

/**
 * Writes the given string as the EXIF orientation tag; the callers here pass "1". Null paths are
 * ignored, and an IOException is only logged.
 */
fun setPictureDegreeZero(path: String?, value: String) {
    try {
        path?.let {
            val exifInterface = ExifInterface(it)
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, value)
            exifInterface.saveAttributes()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Rounds the view's corners with a rounded-rectangle outline. The outline reads the view's current
 * width and height whenever the framework asks for it.
 */
fun setBannerRound(view: View, radius: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                radius
            )
        }
    }
    // Without clipToOutline the outline would shape only the shadow and would not clip the
    // drawing.
    view.clipToOutline = true
}
